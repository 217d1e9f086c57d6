package measurement;

// Where a consent setting came from; code is its character in the consent string.
public enum ConsentSource {
    /**
     * UNSET is '0' and the other sources count up from '1'.
     */
    UNSET('0'), TCF('1'), API('2'), MANIFEST('3'), INITIALIZATION('4');

    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
