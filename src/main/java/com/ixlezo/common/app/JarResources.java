/*
 * Loads every file entry of a jar or zip archive into memory at construction, using the same two
 * passes as DirectoryResources: sizes from the central directory, then contents from a streaming
 * read. Unlike that class, any I/O error propagates out of the constructor, where ClassPath
 * catches it and skips the archive. Entry URLs take the jar:file:...!/name form; each is built on
 * demand and then cached in _entryURLCache.
 */
package com.ixlezo.common.app;

import com.ixlezo.common.util.LabeledList;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class JarResources extends ResourcesContainer {

    //
    //  objects' data segment
    //
    protected URL _jarURL = null;
    protected LabeledList _entryURLCache = null;

    //
    //  constructors
    //
    public JarResources(String path)
        throws IOException {
        super(path);

        // MalformedURLException is an IOException, so a path that cannot form this URL fails the
        // constructor before any reading.
        _jarURL = new URL("jar:file:" + _path + "!/");
        _entryURLCache = new LabeledList();

        init();
    }

    //
    //  methods
    //
    protected void init()
        throws IOException {
        ZipFile zipFile = new ZipFile(_path);
        Enumeration entries = zipFile.entries();
        ZipEntry ze;

        while (entries.hasMoreElements()) {
            ze = (ZipEntry)entries.nextElement();
            _sizes.put(ze.getName(), new Integer((int)ze.getSize()));
        }

        zipFile.close();

        FileInputStream fis = new FileInputStream(_path);
        BufferedInputStream bis = new BufferedInputStream(fis);
        ZipInputStream zis = new ZipInputStream(bis);

        ze = null;

        while ((ze = zis.getNextEntry()) != null) {
            if (ze.isDirectory()) {
                continue;
            }

            int size = (int) ze.getSize();
            // -1 means unknown size.
            if (size == -1) {
                size = ((Integer) _sizes.get(ze.getName())).intValue();
            }

            byte[] b = new byte[size];
            int l = 0;
            while ((size - l) > 0) {
                int i = zis.read(b, l, size - l);
                if (i == -1)
                    break;

                l += i;
            }

            _contents.put(ze.getName(), b);
        }

        zis.close();
    }

    public URL getURL() {
        return _jarURL;
    }

    public URL getEntryURL(String name) {
        URL url = null;

        // Only names present in _sizes get a URL. A name whose URL cannot be built returns null
        // and is not cached, so it is retried on the next call.
        if (_entryURLCache.containsKey(name)) {
            url = (URL) _entryURLCache.get(name);
        }
        else {
            if (containsEntry(name)) {
                try {
                    url = new URL("jar:file:" + _path + "!/" + name);
                    _entryURLCache.put(name, url);
                } catch (MalformedURLException ex) {
                    url = null;
                }
            }
        }

        return url;
    }

    public List getEntriesURL() {
        ArrayList urlList = new ArrayList();
        Iterator it = _sizes.getKeySet().iterator();

        while (it.hasNext()) {
            // Each key of _sizes, directory entries included, goes through getEntryURL, which
            // fills the cache as a side effect; a URL that fails is added as null.
            urlList.add(getEntryURL((String)it.next()));
        }

        return urlList;
    }

    public static URL getJarURL(String jarPath) {
        URL url = null;

        try {
            url = new URL("jar:file:" + jarPath + "!/");
        } catch (MalformedURLException mueEx) {
        }

        return url;
    }
}
