package container;

// Encryption of a track's samples: the MediaCodec crypto mode, block pattern and key id.
public final class CryptoData {

    public final int cryptoMode;
    public final int encryptedBlocks;
    public final int clearBlocks;
    public final byte[] key;

    /**
     * key is stored as passed; encryptedBlocks and clearBlocks form the block pattern.
     */
    public CryptoData(int cryptoMode, int encryptedBlocks, int clearBlocks, byte[] key) {
        this.cryptoMode = cryptoMode;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
        this.key = key;
    }
}
