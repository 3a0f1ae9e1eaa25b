package cn.torvotra.common.mvvm.navi.view;

import android.view.View;
import android.widget.TextView;

import com.amap.api.navi.enums.LaneAction;
import com.amap.api.navi.model.AMapLaneInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The lane guide of the navigation screen: recommended lanes show their front action. */
@RunWith(RobolectricTestRunner.class)
public class DriveWayLinearTest {

    @Test
    public void recommendedLanesShowFrontActionAndEmptyInfoHides() {
        DriveWayLinear view = new DriveWayLinear(RuntimeEnvironment.getApplication());
        AMapLaneInfo info = new AMapLaneInfo();
        info.laneCount = 3;
        info.backgroundLane = new int[]{LaneAction.LANE_ACTION_LEFT, LaneAction.LANE_ACTION_AHEAD_RIGHT, LaneAction.LANE_ACTION_RIGHT};
        info.frontLane = new int[]{LaneAction.LANE_ACTION_NULL, LaneAction.LANE_ACTION_RIGHT, LaneAction.LANE_ACTION_NULL};
        view.buildDriveWay(info);
        assertEquals(View.VISIBLE, view.getVisibility());
        assertEquals(3, view.getChildCount());
        assertEquals("←", ((TextView) view.getChildAt(0)).getText().toString());
        assertEquals("→", ((TextView) view.getChildAt(1)).getText().toString());
        assertEquals(0xFFFFFFFF, ((TextView) view.getChildAt(1)).getCurrentTextColor());
        assertEquals(0x80FFFFFF, ((TextView) view.getChildAt(2)).getCurrentTextColor());

        info.laneCount = 0;
        view.buildDriveWay(info);
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(0, view.getChildCount());
    }
}
