package config;

// Player settings; defaults only.
public class PlayerConfig {
}
