package text;

// A set of cues shown together.
public final class CueSet {
}
