/*
 * Holds the context, player configuration and typed option that a player is built from, each set
 * once in the constructor.
 */
package player;

import android.content.Context;
import config.PlayerConfig;
import options.TypedOption;

// Collects what a player is built from.
public class PlayerBuilder {
    public final Context context;
    public final PlayerConfig config;
    public final TypedOption option;

    public PlayerBuilder(Context context, PlayerConfig config, TypedOption option) {
        this.context = context;
        this.config = config;
        this.option = option;
    }
}
