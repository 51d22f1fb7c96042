/*
 * Checks that ClassFile turns a dotted class name into its slash-separated .class path, and turns
 * that path back into the name.
 */
package com.ixlezo.common.io;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ClassFileTest {

    @Test
    public void convertsClassNamesToFileNamesAndBack() {
        assertEquals("a/b/C.class", ClassFile.fromClass("a.b.C"));
        assertEquals("a.b.C", ClassFile.toClass("a/b/C.class"));
    }
}
