package com.ixlezo.common.parser;

/** This class represents a parsing error.
 */
public class ParsingException
    extends Exception {

    //
    //  class's data segment
    //
    protected final static String DEFAULT_MESSAGE =
        "Parsing error : wrong data format";

    //
    //  constructors
    //
    public ParsingException() {
        // This form always supplies DEFAULT_MESSAGE, so getMessage is not null here.
        super(DEFAULT_MESSAGE);
    }

    public ParsingException(String message) {
        super(message);
    }
}
