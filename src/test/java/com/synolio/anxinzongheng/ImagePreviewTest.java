/*
 * One Robolectric test for the image preview screen: Navigator opens it on three image URLs from
 * the stub server at position 1, and the test checks the page counter, paging and closing on a
 * tap.
 */
package com.synolio.anxinzongheng;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.synolio.anxinzongheng.activity.ImagePreviewActivity;
import com.synolio.anxinzongheng.fragment.ImagePreviewFragment;
import com.synolio.anxinzongheng.navigation.Navigator;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ImagePreviewTest extends AppTestCase {

    // Opens at the given position with "n/total", paging updates it, a tap on the image closes.
    @Test
    public void pagesFromPositionAndClosesOnTap() {
        // The images are served by the local stub server, so nothing leaves the test machine.
        String url = "http://127.0.0.1:" + server.port() + "/img/";
        Navigator.openImagePreview(Robolectric.setupActivity(Activity.class), 1,
                new ArrayList<>(Arrays.asList(url + "a.png", url + "b.png", url + "c.png")), null);
        ImagePreviewActivity a = Robolectric.buildActivity(ImagePreviewActivity.class, nextStarted()).setup().get();
        TextView number = a.findViewById(R.id.id_number_textView);
        // The counter is one-based: position 1 of 3 images shows "2/3".
        assertEquals("2/3", number.getText().toString());
        ViewPager pager = a.findViewById(R.id.id_viewPager);
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(2);
        // Moving the pager updates the counter without any idle step.
        assertEquals("3/3", number.getText().toString());
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Each page is an ImagePreviewFragment carrying its address in the "url" argument;
            // only the page for c.png, the current one, is tapped.
            if (f instanceof ImagePreviewFragment && f.getArguments().getString("url").endsWith("c.png")) {
                f.getView().performClick();
            }
        }
        assertTrue(a.isFinishing());
    }
}
