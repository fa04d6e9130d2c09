/*
 * Billing service failure that keeps the status code and picks a user-facing message from the
 * error code and the status.
 */
package app.billing;

import E4.k_2;

import app.util.DensityUtils;

public final class BillingServiceException extends IllegalStateException {

    public final int statusCode;

    public BillingServiceException(int statusCode, String errorCode) {
        // Checks run in order: the two error codes first, then status 401, then
        // invalid_restore_code, then status 429, and otherwise a generic text built by
        // DensityUtils.concat from the status code. Example: status 429 with error code
        // device_limit_reached gets the device-limit text, because that check comes earlier.
        super(k_2.a(errorCode, "verify_email_required") ? "Verify your email below before choosing Monthly Premium. Trial eligibility stays with your account." : k_2.a(errorCode, "device_limit_reached") ? "Device limit reached. Open Device Manager and remove an old device to use this account here." : statusCode == 401 ? "This device needs to sign in again. Restore your purchase using your purchase email." : k_2.a(errorCode, "invalid_restore_code") ? "That restore code is incorrect or expired. Request a new code." : statusCode == 429 ? "Too many attempts. Please wait 15 minutes and try again." : DensityUtils.concat(statusCode, "Billing service error "));
        this.statusCode = statusCode;
    }
}
