package com.zensalin.libcore.utils;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Speech over the TyTts engine; the callback hears when its own text has finished. */
@RunWith(RobolectricTestRunner.class)
public class TTSHelperTest {
    private final List<String> done = new ArrayList<>();

    private TtsCallback heard(String name) {
        return new TtsCallback() {
            @Override
            public void onSuccess() {
                done.add(name);
            }

            @Override
            public void onError() {
                done.add(name + " error");
            }
        };
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void callbackFiresWhenTextFinishes() {
        TTSHelper.INSTANCE.speakText("请出示驾驶证", false, heard("first"));
        idle();
        assertEquals(1, done.size());
        assertEquals("first", done.get(0));
    }

    @Test
    public void newerTextOrCloseSilencesEarlierCallback() {
        TTSHelper.INSTANCE.speakText("一", false, heard("one"));
        TTSHelper.INSTANCE.speakText("二", false, heard("two"));
        idle();
        assertEquals("[two]", done.toString());

        TTSHelper.INSTANCE.speakText("三", false, heard("three"));
        TTSHelper.INSTANCE.close();
        idle();
        TTSHelper.INSTANCE.speakText("四", false);
        idle();
        assertEquals("[two]", done.toString());
    }
}
