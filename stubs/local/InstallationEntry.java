// Stand-in for firebase-installations PersistedInstallationEntry: an installation id with its registration status.
package local;

public abstract class InstallationEntry {
    public abstract String getId();

    public abstract InstallationStore.Status getStatus();

    public abstract Builder toBuilder();

    // True while no id has been made: nothing stored yet, or an old instance id may still be taken over.
    public boolean needsId() {
        return getStatus() == InstallationStore.Status.NOT_GENERATED
                || getStatus() == InstallationStore.Status.ATTEMPT_MIGRATION;
    }

    public abstract static class Builder {
        public abstract Builder setStatus(InstallationStore.Status status);

        public abstract InstallationEntry build();
    }
}
