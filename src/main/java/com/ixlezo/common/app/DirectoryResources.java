/*
 * Holds every file of a directory tree, or every entry of a zip archive, in memory, with sizes in
 * _sizes and bytes in _contents, all loaded once by init from the constructor. Its URLs use the
 * file: scheme and are formed by appending the entry name directly to _path. Load failures are
 * swallowed, so a path that cannot be read gives a container with fewer or no entries instead of
 * an exception.
 */
package com.ixlezo.common.app;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * init reads a directory _path file by file, and any other _path as a zip archive, the same way
 * JarResources does.
 */
public class DirectoryResources extends ResourcesContainer {

    //
    //  constructors
    //
    public DirectoryResources(String path) {
        super(path);

        init();
    }

    public URL getURL() {
        URL url = null;

        try {
            url = new URL("file:" + _path);
        } catch (MalformedURLException ex) {
            url = null;
        }

        return url;
    }

    public URL getEntryURL(String name) {
        URL url = null;

        if (containsEntry(name)) {
            try {
                url = new URL("file:" + _path + name);
            } catch (MalformedURLException ex) {
            }
        }

        return url;
    }

    public List getEntriesURL() {
        ArrayList urlList = new ArrayList();
        Iterator it = _sizes.getKeySet().iterator();
        URL url;

        while (it.hasNext()) {
            try {
                url = new URL("file:" + _path + it.next());
                urlList.add(url);
            } catch (MalformedURLException ex) {
            }
        }

        return urlList;
    }

    /**
     * A NullPointerException, such as from listFiles returning null for an unreadable directory,
     * is ignored like the I/O errors, and whatever was read before the failure is kept.
     */
    protected void init() {
        try {
            if (new File(_path).isDirectory()) {
                initDirectory(new File(_path), "");
                return;
            }

            // The first pass takes sizes from the archive's central directory, directory entries
            // included, so containsEntry is also true for directories while their contents stay
            // absent.
            ZipFile zipFile = new ZipFile(_path);
            ZipEntry ze;

            Enumeration entries = zipFile.entries();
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

                int size = (int)ze.getSize();
                // -1 means unknown size.
                if (size == -1) {
                    // A streamed entry may not report its size before its data, so the size
                    // recorded in the first pass is used instead.
                    size = ((Integer)_sizes.get(ze.getName())).intValue();
                }

                byte[] b = new byte[size];
                int l = 0;
                // read may return fewer bytes than asked, so the loop continues from offset l. For
                // a 10-byte entry, a first read of 4 leaves l at 4 and the next call asks for 6;
                // on an early end of stream the rest stays zero.
                while ((size - l) > 0) {
                    int i = zis.read(b, l, size - l);
                    if (i == -1)
                        break;

                    l += i;
                }

                _contents.put(ze.getName(), b);
            }

            zis.close();
        } catch (NullPointerException empty) {
        } catch (FileNotFoundException fnfEx) {
        } catch (IOException ioEx) {
        }
    }

    /** Reads every file under dir, named by its path below _path with '/' separators. */
    protected void initDirectory(File dir, String prefix)
        throws IOException {
        File[] files = dir.listFiles();

        for (int i = 0; i < files.length; i++) {
            String name = prefix + files[i].getName();

            if (files[i].isDirectory()) {
                initDirectory(files[i], name + "/");
            } else {
                byte[] b = Files.readAllBytes(files[i].toPath());
                _sizes.put(name, new Integer(b.length));
                _contents.put(name, b);
            }
        }
    }
}
