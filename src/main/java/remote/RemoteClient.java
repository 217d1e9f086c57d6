package remote;

import api.ApiClient;

// A client of a RemoteService.
public class RemoteClient extends ApiClient {
    /**
     * Hands the service proxy to ApiClient.
     */
    public RemoteClient(RemoteService service) {
        super(service);
    }
}
