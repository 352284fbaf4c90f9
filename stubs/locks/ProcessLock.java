// Stand-in for firebase-installations CrossProcessLock: a file lock in the app's files folder shared by all its processes.
package locks;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

public final class ProcessLock {
    private static final String TAG = "CrossProcessLock";
    private final FileChannel channel;
    private final FileLock lock;

    private ProcessLock(FileChannel channel, FileLock lock) {
        this.channel = channel;
        this.lock = lock;
    }

    // Null when the lock cannot be had; the caller then relies on its in-process monitor alone.
    public static ProcessLock acquire(Context context, String lockName) {
        FileChannel channel = null;
        try {
            channel = new RandomAccessFile(new File(context.getFilesDir(), lockName), "rw").getChannel();
            return new ProcessLock(channel, channel.lock());
        } catch (IOException | Error | OverlappingFileLockException e) {
            Log.e(TAG, "encountered error while creating and acquiring the lock, ignoring", e);
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    public void release() {
        try {
            lock.release();
            channel.close();
        } catch (IOException e) {
            Log.e(TAG, "encountered error while releasing, ignoring", e);
        }
    }
}
