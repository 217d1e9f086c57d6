package api;

import binder.RemoteProxy;

// A client connected to a remote service.
public class ApiClient {
    private final RemoteProxy service;

    /**
     * Keeps the given proxy; getService returns that same instance.
     */
    public ApiClient(RemoteProxy service) {
        this.service = service;
    }

    public RemoteProxy getService() {
        return service;
    }
}
