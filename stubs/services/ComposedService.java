// Stand-in for the Firebase service that a Dagger factory builds (AdResourceHolder.get): holds its four inputs.
package services;

public final class ComposedService {
    public final Object app;
    public final Object resources;
    public final Object locale;
    public final Object scheduler;

    public ComposedService(Object app, Object resources, Object locale, Object scheduler) {
        this.app = app;
        this.resources = resources;
        this.locale = locale;
        this.scheduler = scheduler;
    }
}
