package handlers;

// A location-service status query and the result it reports to.
public final class ServiceStatusRequest {
	public interface Result {
		void success(Object value);

		void error(String code, String message, Object details);
	}

	public final Result result;

	public ServiceStatusRequest(Result result) {
		this.result = result;
	}
}
