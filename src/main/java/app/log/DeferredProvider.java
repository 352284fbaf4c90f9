/*
 * Lets callers use a CrashlyticsService before one is available by asking the provider afresh on
 * every call. When it yields a service, the call is delegated; when it yields null, the call gets
 * a default instead: the empty config, true for isAllowed and isEnabled, false for isActive, and
 * nothing at all for the void methods. Nothing beyond the provider is held, so a service that
 * appears later is used from the next call on.
 */
package app.log;

import com.google.firebase.inject.Provider;

/**
 * Forwards every call to the component from the provider, or answers with
 * defaults while no component is available.
 */
public final class DeferredProvider
      implements CrashlyticsService {
   /**
    * One shared empty ConfigResult, returned by getConfig to every caller whenever the provider
    * has no service.
    */
   public static final ConfigResult fallback = new EmptyResult();
   public final Provider<CrashlyticsService> provider;

   public DeferredProvider(Provider<CrashlyticsService> provider) {
      this.provider = provider;
   }

   @Override
   public ConfigResult getConfig(String id) {
      CrashlyticsService service = (CrashlyticsService)this.provider.get();
      return service != null?service.getConfig(id):fallback;
   }

   @Override
   public boolean isAllowed(String id) {
      CrashlyticsService service = (CrashlyticsService)this.provider.get();
      // Defaults to true, so checks pass while no service exists, whereas isActive below defaults
      // to false.
      return service != null?service.isAllowed(id):true;
   }

   @Override
   public boolean isActive(String id) {
      CrashlyticsService service = (CrashlyticsService)this.provider.get();
      return service != null?service.isActive(id):false;
   }

   @Override
   public boolean isEnabled(String id) {
      CrashlyticsService service = (CrashlyticsService)this.provider.get();
      return service != null?service.isEnabled(id):true;
   }

   @Override
   public void logEvent(String configId, int kind,
         String screen, int count, long targetId, long code,
         boolean msg, int state, String label, String detail) {
      CrashlyticsService service = (CrashlyticsService)this.provider.get();
      // Without a service the event is dropped, not queued, so events logged before the service
      // appears are lost.
      if(service != null) {
         service.logEvent(configId, kind, screen, count, targetId, code, msg, state, label, detail);
      }

   }

   @Override
   public void recordCrash(String id, String source, String section,
         String name, String method, int code, String detail) {
      CrashlyticsService service = (CrashlyticsService)this.provider.get();
      if(service != null) {
         service.recordCrash(id, source, section, name, method, code, detail);
      }

   }

   @Override
   public void recordTiming(String page, String screen, long value) {
      CrashlyticsService service = (CrashlyticsService)this.provider.get();
      if(service != null) {
         service.recordTiming(page, screen, value);
      }

   }

   @Override
   public void setUserAttribute(String id, String name, String value, boolean flag) {
      CrashlyticsService service = (CrashlyticsService)this.provider.get();
      if(service != null) {
         service.setUserAttribute(id, name, value, flag);
      }

   }

   /**
    * Implements ConfigResult with no members of its own and serves only as the fallback value.
    */
   public static final class EmptyResult
         implements ConfigResult {
   }
}
