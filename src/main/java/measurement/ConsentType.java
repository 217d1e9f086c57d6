package measurement;

// Kinds of consent, in the order their codes appear in the consent string.
public enum ConsentType {
    /**
     * Reordering these changes which string position each type maps to.
     */
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
}
