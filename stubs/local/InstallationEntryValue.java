// Stand-in for firebase-installations AutoValue_PersistedInstallationEntry; its Builder's field id is the installation id.
package local;

public final class InstallationEntryValue extends InstallationEntry {
    private final String id;
    private final InstallationStore.Status status;

    public InstallationEntryValue(String id, InstallationStore.Status status) {
        this.id = id;
        this.status = status;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public InstallationStore.Status getStatus() {
        return status;
    }

    @Override
    public InstallationEntry.Builder toBuilder() {
        Builder builder = new Builder();
        builder.id = id;
        builder.status = status;
        return builder;
    }

    public static final class Builder extends InstallationEntry.Builder {
        public String id;
        private InstallationStore.Status status;

        @Override
        public Builder setStatus(InstallationStore.Status status) {
            if (status == null) {
                throw new NullPointerException("Null registrationStatus");
            }
            this.status = status;
            return this;
        }

        /**
         * Checks only the status; the library's AutoValue builder also requires the token expiry
         * and creation times, which this stub lacks.
         */
        @Override
        public InstallationEntry build() {
            if (status == null) {
                throw new IllegalStateException("Missing required properties: registrationStatus");
            }
            return new InstallationEntryValue(id, status);
        }
    }
}
