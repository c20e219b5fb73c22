/*
 * Tests TitleEditView: with setSaveInput on, text typed in a row is restored into a later empty
 * row with the same title, but not into a row that already has text. A row given a click listener
 * stops taking focus and forwards taps to the listener.
 */
package com.soltebex.common.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The titled input row of the forms: its text, its saved input, and picker rows. */
@RunWith(RobolectricTestRunner.class)
public class TitleEditViewTest {

    private final Context context = RuntimeEnvironment.application;

    private TitleEditView row(String title) {
        TitleEditView view = new TitleEditView(context);
        view.setTitle(title);
        return view;
    }

    @Test
    public void savedInputComesBackIntoAnEmptyRowWithTheSameTitle() {
        TitleEditView first = row("Model");
        first.setSaveInput(context, true);
        // Typed after saving is turned on; the rows made later with the title Model are expected
        // to see it.
        first.getEtView().setText("KTA19-G3");

        TitleEditView again = row("Model");
        again.setSaveInput(context, true);
        TitleEditView filled = row("Model");
        // Set before setSaveInput, so the restored value must not overwrite text already there.
        filled.setText("6BTA5.9");
        filled.setSaveInput(context, true);
        // Another title has nothing saved under it, so this row stays empty.
        TitleEditView other = row("Brand");
        other.setSaveInput(context, true);

        assertEquals("KTA19-G3", again.getText());
        assertEquals("6BTA5.9", filled.getText());
        assertEquals("", other.getText());
    }

    @Test
    public void rowWithClickListenerTakesNoTypingAndHandsTapsOn() {
        TitleEditView date = row("Date");
        assertTrue(date.getEtView().isFocusable());
        // A one-element array lets the lambda count, since lambdas capture only effectively final
        // locals.
        final int[] clicks = {0};

        date.setOnClickListener(v -> clicks[0]++);
        date.performClick();

        assertFalse(date.getEtView().isFocusable());
        assertFalse(date.getEtView().isClickable());
        assertEquals(1, clicks[0]);
    }
}
