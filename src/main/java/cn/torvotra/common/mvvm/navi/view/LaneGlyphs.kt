/*
 * Arrow glyphs for the navigation panel, drawn as text so no image assets are needed: one for
 * each lane action code of the lane view and for each turn icon type of the next-turn view.
 */
package cn.torvotra.common.mvvm.navi.view

import com.amap.api.navi.enums.IconType
import com.amap.api.navi.enums.LaneAction

internal object LaneGlyphs {

    fun lane(action: Int): String = when (action) {
        LaneAction.LANE_ACTION_AHEAD -> "↑"
        LaneAction.LANE_ACTION_LEFT -> "←"
        LaneAction.LANE_ACTION_AHEAD_LEFT, LaneAction.LANE_ACTION_LEFT_IN_AHEAD -> "↰↑"
        LaneAction.LANE_ACTION_RIGHT -> "→"
        LaneAction.LANE_ACTION_AHEAD_RIGHT -> "↑↱"
        LaneAction.LANE_ACTION_LU_TURN -> "↶"
        LaneAction.LANE_ACTION_LEFT_RIGHT -> "↔"
        LaneAction.LANE_ACTION_AHEAD_LEFT_RIGHT -> "↰↑↱"
        LaneAction.LANE_ACTION_RU_TURN -> "↷"
        LaneAction.LANE_ACTION_AHEAD_LU_TURN, LaneAction.LANE_ACTION_AHEAD_LEFT_LU_TURN -> "↶↑"
        LaneAction.LANE_ACTION_AHEAD_RU_TURN, LaneAction.LANE_ACTION_AHEAD_RIGHT_RU_TURN -> "↑↷"
        LaneAction.LANE_ACTION_LEFT_LU_TURN, LaneAction.LANE_ACTION_LEFT_IN_LEFT_LU_TURN,
        LaneAction.LANE_ACTION_LEFT_LU_TURN_EX -> "↶←"
        LaneAction.LANE_ACTION_RIGHT_RU_TURN, LaneAction.LANE_ACTION_RIGHT_RU_TURN_EX -> "→↷"
        LaneAction.LANE_ACTION_LEFT_RU_TURN -> "←↷"
        LaneAction.LANE_ACTION_BUS -> "公交"
        else -> "·"
    }

    fun turn(iconType: Int): String = when (iconType) {
        IconType.LEFT -> "←"
        IconType.RIGHT -> "→"
        IconType.LEFT_FRONT -> "↖"
        IconType.RIGHT_FRONT -> "↗"
        IconType.LEFT_BACK -> "↙"
        IconType.RIGHT_BACK -> "↘"
        IconType.LEFT_TURN_AROUND -> "↶"
        IconType.U_TURN_RIGHT -> "↷"
        IconType.STRAIGHT, IconType.DEFAULT -> "↑"
        IconType.ENTER_ROUNDABOUT, IconType.ENTRY_LEFT_RING -> "⟲"
        IconType.OUT_ROUNDABOUT, IconType.LEAVE_LEFT_RING -> "⟳"
        IconType.ARRIVED_WAYPOINT -> "途"
        IconType.ARRIVED_SERVICE_AREA -> "服"
        IconType.ARRIVED_TOLLGATE -> "收"
        IconType.ARRIVED_DESTINATION -> "终"
        IconType.ARRIVED_TUNNEL -> "隧"
        IconType.NONE -> ""
        else -> "↑"
    }
}
