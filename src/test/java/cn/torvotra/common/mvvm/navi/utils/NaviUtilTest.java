package cn.torvotra.common.mvvm.navi.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The guidance panel's distance and time texts. */
public class NaviUtilTest {

    @Test
    public void distances() {
        assertEquals("0米", NaviUtil.formatKM(-5));
        assertEquals("999米", NaviUtil.formatKM(999));
        assertEquals("1公里", NaviUtil.formatKM(1000));
        assertEquals("12.3公里", NaviUtil.formatKM(12345));
        assertEquals("100公里", NaviUtil.formatKM(100400));
    }

    @Test
    public void times() {
        assertEquals("1分钟以内", NaviUtil.formatTime(59));
        assertEquals("59分钟", NaviUtil.formatTime(3599));
        assertEquals("2小时", NaviUtil.formatTime(7200));
        assertEquals("1小时15分钟", NaviUtil.formatTime(4500));
    }
}
