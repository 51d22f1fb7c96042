/*
 * Base for in-memory resource sets: a subclass fills _sizes with name-to-Integer sizes and
 * _contents with name-to-byte-array contents, and these lookups answer from those two lists.
 * Presence is decided by _sizes alone, so a name may be present while getEntry returns null for
 * it.
 */
package com.ixlezo.common.app;

import com.ixlezo.common.util.LabeledList;

import java.net.URL;
import java.util.List;

public abstract class ResourcesContainer {

    //
    //  objects' data segment
    //
    protected String _path = null;
    protected LabeledList _sizes = null;
    protected LabeledList _contents = null;

    //
    //  constructors
    //
    protected ResourcesContainer(String path) {
        super();
        _path = path;
        _sizes = new LabeledList();
        _contents = new LabeledList();
    }

    //
    //  methods
    //
    public boolean containsEntry(String name) {
        boolean ret = false;

        if (_sizes.containsKey(name)) {
            ret = true;
        }

        return ret;
    }

    public int getEntrySize(String name) {
        // -1 means an unknown name; a zip entry whose size was not recorded can also hold -1.
        int ret = -1;

        Integer size = (Integer) _sizes.get(name);
        if (size != null) {
            ret = size.intValue();
        }

        return ret;
    }

    public byte[] getEntry(String name) {
        return (byte[]) _contents.get(name);
    }

    public String toString() {
        String ret = null;
        URL url = getURL();

        if (url != null) {
            ret = url.toString();
        }

        return ret;
    }

    public abstract URL getEntryURL(String name);

    public abstract URL getURL();

    public abstract List getEntriesURL();

    public String getPath() {
        return _path;
    }
}
