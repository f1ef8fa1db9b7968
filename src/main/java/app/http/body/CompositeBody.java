/*
 * Body made of other bodies in order: its stream chains their raw streams, its length sums theirs,
 * and its text joins theirs.
 */
package app.http.body;

import java.io.InputStream;
import java.util.ArrayList;

public class CompositeBody extends AbstractBody {

    private ArrayList<AbstractBody> parts = new ArrayList<AbstractBody>();

    @Override
    protected InputStream openRawStream() throws Throwable {
        ChainedInputStream chain = new ChainedInputStream();
        for (AbstractBody part : parts) {
            // Raw streams are used, so only this body's listener, set through openStream, sees
            // progress; the parts' own listeners do not.
            chain.append(part.openRawStream());
        }
        return chain;
    }

    @Override
    protected long getContentLength() throws Throwable {
        long total = 0;
        for (AbstractBody part : parts) {
            total += part.getContentLength();
        }
        return total;
    }

    public CompositeBody add(AbstractBody part) throws Throwable {
        parts.add(part);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        for (AbstractBody part : parts) {
            // A part whose toString returns null adds the text null.
            builder.append(part.toString());
        }
        return builder.toString();
    }
}
