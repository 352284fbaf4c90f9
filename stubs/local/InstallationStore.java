// Stand-in for firebase-installations PersistedInstallation: the installation entry kept as JSON in one file.
package local;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class InstallationStore {
    public enum Status { ATTEMPT_MIGRATION, NOT_GENERATED, UNREGISTERED, REGISTERED, REGISTER_ERROR }

    private final File file;

    public InstallationStore(File file) {
        this.file = file;
    }

    // A missing or unreadable file reads as an entry with no id that may take over an old instance id.
    public InstallationEntry read() {
        JSONObject json = new JSONObject();
        try {
            if (file.exists()) {
                byte[] bytes = new byte[(int) file.length()];
                try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
                    in.readFully(bytes);
                }
                json = new JSONObject(new String(bytes, StandardCharsets.UTF_8));
            }
        } catch (IOException | JSONException ignored) {
        }
        return new InstallationEntryValue(json.optString("Fid", null),
                Status.values()[json.optInt("Status", Status.ATTEMPT_MIGRATION.ordinal())]);
    }

    // Written to a temporary file that then replaces the old one, so a reader never sees half an entry.
    public InstallationEntry write(InstallationEntry entry) {
        try {
            JSONObject json = new JSONObject();
            json.put("Fid", entry.getId());
            json.put("Status", entry.getStatus().ordinal());
            File temp = File.createTempFile("PersistedInstallation", "tmp", file.getParentFile());
            try (FileOutputStream out = new FileOutputStream(temp)) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (!temp.renameTo(file)) {
                throw new IOException("unable to rename the tmpfile to " + file.getName());
            }
        } catch (JSONException | IOException ignored) {
        }
        return entry;
    }
}
