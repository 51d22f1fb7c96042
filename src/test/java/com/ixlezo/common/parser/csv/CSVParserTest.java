/*
 * Checks CSVParser on files written to a temporary folder. Each line becomes one row of strings,
 * lines with differing field counts make parse throw ParsingException, and setCsvFile points a
 * parser that has already been used at a new file.
 */
package com.ixlezo.common.parser.csv;

import static org.junit.Assert.assertArrayEquals;

import com.ixlezo.common.parser.ParsingException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CSVParserTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String csv(String text) throws IOException {
        File f = tmp.newFile();
        try (FileWriter w = new FileWriter(f)) {
            w.write(text);
        }
        return f.getPath();
    }

    @Test
    public void parsesEachLineIntoARowOfStrings() throws Exception {
        // Empty fields are skipped and spaces kept.
        Object[][] rows = new CSVParser(csv("8, 15,,23\n12,42,7\n")).parse();

        // "8, 15,,23" gives three fields, not four: the empty field between the commas is dropped
        // and " 15" keeps its leading space.
        assertArrayEquals(new Object[][] {{"8", " 15", "23"}, {"12", "42", "7"}}, rows);
    }

    @Test(expected = ParsingException.class)
    public void linesOfDifferentLengthsThrow() throws Exception {
        // The third line has two fields, while the others have three.
        new CSVParser(csv("1,2,3\n4,5,6\n7,8\n")).parse();
    }

    @Test
    public void reusedParserGivesTheNewFilesLines() throws Exception {
        CSVParser parser = new CSVParser(csv("1,2,3\n4,5,6\n"));
        parser.parse();
        parser.setCsvFile(csv("a,b\n"));

        // Only the new file's row comes back, with none of the rows from the first parse.
        assertArrayEquals(new Object[][] {{"a", "b"}}, parser.parse());
    }
}
