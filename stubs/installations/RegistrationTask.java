// Stand-in for FirebaseInstallations' registration call doNetworkCall(forceRefresh): there is no installations backend here, so the entry stays unregistered.
package installations;

public final class RegistrationTask implements Runnable {
    public final InstallationService service;
    public final boolean forceRefresh;

    public RegistrationTask(InstallationService service, boolean forceRefresh) {
        this.service = service;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void run() {
    }
}
