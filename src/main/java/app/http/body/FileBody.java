/*
 * Body that streams a file from disk and takes its length from the file's current size.
 */
package app.http.body;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class FileBody extends AbstractBody {

    private File file;

    @Override
    protected InputStream openRawStream() throws Throwable {
        // A file must be set first, through setFile or setPath; otherwise this and the length
        // lookup fail with NullPointerException.
        return new FileInputStream(file);
    }

    @Override
    protected long getContentLength() throws Throwable {
        return file.length();
    }

    public void setFile(File file) {
        this.file = file;
    }

    @Override
    public String toString() {
        return file.toString();
    }

    public void setPath(String path) {
        file = new File(path);
    }
}
