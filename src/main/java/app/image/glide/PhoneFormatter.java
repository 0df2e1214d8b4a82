/*
 * Stateless regex checks and masking; each method calls a method on its argument straight away, so
 * a null input throws NullPointerException.
 */
package app.image.glide;

/**
 * Checks and display format for phone numbers and ID card numbers.
 */
public class PhoneFormatter {
    /**
     * Mainland mobile number: 11 digits, starting with 1 and a second digit from 3 to 9.
     */
    public static boolean isPhoneNumber(String phone) {
        // matches requires the whole string to fit, so spaces, dashes or a +86 prefix make it
        // false.
        return phone.matches("1[3-9]\\d{9}");
    }

    /**
     * Hides the middle four digits, e.g. 138****5678.
     */
    public static String formatPhone(String phone) {
        // Masks the first 11 digits of every run of at least 11 digits; a string without such a
        // run comes back unchanged.
        return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
    }

    /**
     * 18-character resident ID number: 17 digits and a check character (ISO 7064 MOD 11-2,
     * 'X' for 10).
     */
    public static boolean isValidIdNumber(String id) {
        if (!id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Weight of position i is 2^(17 - i) mod 11.
            sum += (id.charAt(i) - '0') * ((1 << (17 - i)) % 11);
        }
        // Example: if sum % 11 is 2, then (12 - 2) % 11 = 10 and the last character must be X; a
        // remainder of 1 gives 0, and a remainder of 0 gives 1.
        int check = (12 - sum % 11) % 11;
        char last = Character.toUpperCase(id.charAt(17));
        return last == (check == 10 ? 'X' : (char) ('0' + check));
    }
}
