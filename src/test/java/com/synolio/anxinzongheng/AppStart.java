/*
 * The decor view is measured and laid out at exactly 720 by 1280 before the text walk and the
 * drawing, so the bitmap has real sizes. The StubServer stops in finally even when a step throws.
 */
package com.synolio.anxinzongheng;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synolio.anxinzongheng.activity.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import backend.StubServer;

/**
 * The start command (README): the backend stand-in, then the launcher screen under Robolectric;
 * prints the texts it shows and writes target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(18080);
        try {
            // setup runs create, start, resume and visible, so the activity's window and decor
            // view exist.
            Activity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
            System.out.println("Screen: " + activity.getClass().getSimpleName());
            printTexts(root);
            // Uses the same 720 by 1280 as the layout; the NATIVE graphics mode set on the class
            // makes draw paint real pixels.
            Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The target directory must already exist, or FileOutputStream throws.
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Wrote target/start.png");
        } finally {
            server.stop();
        }
    }

    private static void printTexts(View view) {
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            // The current page is printed 1-based, so the first of three pages reads Page: 1/3.
            // The pager must have an adapter.
            System.out.println("Page: " + (pager.getCurrentItem() + 1) + "/" + pager.getAdapter().getCount());
        }
        // isShown needs the view and every ancestor to be visible, so text on GONE or invisible
        // views is skipped. Buttons print too, because they are TextViews.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
