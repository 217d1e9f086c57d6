package guard;

// A unit of database work.
public interface GuardedTask {
	Object runDatabaseTask();
}
