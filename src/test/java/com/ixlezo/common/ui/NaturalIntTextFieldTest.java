/*
 * Checks NaturalIntTextField, a field for digits only. Its document refuses inserts that contain
 * anything else, and setText with a non-digit leaves the text empty. isValid and getValue report
 * on the current text, with getValue giving 0 for an empty field. Each constructor is tried,
 * including the one that takes a caller's document.
 */
package com.ixlezo.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.text.PlainDocument;

import org.junit.Test;

public class NaturalIntTextFieldTest {

    @Test
    public void takesDigitsAndRefusesAnythingElse() throws Exception {
        NaturalIntTextField field = new NaturalIntTextField();
        field.setText("42");
        // Both inserts are refused, the letter after "42" and the minus sign before it, so the
        // text stays "42".
        field.getDocument().insertString(2, "a", null);
        field.getDocument().insertString(0, "-", null);

        assertEquals("42", field.getText());
        assertTrue(field.isValid());
        assertEquals(42, field.getValue());

        field.setText("12a");
        assertEquals("", field.getText());
        assertFalse(field.isValid());
        assertEquals(0, field.getValue());
    }

    @Test
    public void everyConstructorMakesAWorkingField() {
        assertEquals(7, new NaturalIntTextField("7").getValue());
        assertEquals("", new NaturalIntTextField("7a", 3).getText());
        assertFalse(new NaturalIntTextField(3).isValid());
        // A document handed in is used as it is, unfiltered.
        assertFalse(new NaturalIntTextField(new PlainDocument(), "x", 3).isValid());
    }
}
