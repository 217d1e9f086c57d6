// Stand-in for the play-services direct executor.
package I2;

import java.util.concurrent.Executor;

public final class d_2 {
	public static final Executor p = Runnable::run;
}
