package backend;

import com.google.gson.JsonObject;

/**
 * The bank account a customer's refunds are paid into (the app's bank details form). The customer's one
 * account is kept in the customer's records; its IFSC must be one of the branches the IFSC search knows
 * ({@link State#bankBranches}), whose bank and branch the account then names. The refund choices list it
 * (OrderRoutes) until it is removed.
 */
final class BankRoutes {
    private BankRoutes() {
    }

    static void register(Backend backend) {
        State state = backend.state;
        // Adds the account, or (with the beneficiaryId of the one saved) edits it
        backend.route("POST", "/v3/bank-accounts", request -> {
            JsonObject body = request.json();
            String firstName = field(body, "firstName");
            String lastName = field(body, "lastName");
            String email = field(body, "email");
            String accountNo = field(body, "accountNo");
            if (firstName.isEmpty() || lastName.isEmpty()) {
                throw new Backend.Failure(422, "Enter the account holder's first and last name");
            }
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Backend.Failure(422, "Enter a valid email");
            }
            if (!accountNo.matches("[0-9]{6,18}")) {
                throw new Backend.Failure(422, "An account number has 6 to 18 digits");
            }
            if (!accountNo.equals(field(body, "confirmAccountNumber"))) {
                throw new Backend.Failure(422, "The account numbers don't match");
            }
            String[] branch = state.branchOf(field(body, "ifscCode"));
            if (branch == null) {
                throw new Backend.Failure(422, "No bank branch has this IFSC");
            }
            synchronized (state) {
                State.Records records = state.records(request);
                String beneficiaryId = field(body, "beneficiaryId");
                if (!beneficiaryId.isEmpty() && (records.bankAccount == null
                        || !beneficiaryId.equals(records.bankAccount.get("beneficiaryId").getAsString()))) {
                    throw new Backend.Failure(404, "No such bank account");
                }
                JsonObject account = new JsonObject();
                account.addProperty("beneficiaryId", beneficiaryId.isEmpty() ? "BEN" + (++state.lastBankAccountId) : beneficiaryId);
                account.addProperty("firstName", firstName);
                account.addProperty("lastName", lastName);
                account.addProperty("email", email);
                account.addProperty("ifscCode", branch[3]);
                account.addProperty("bankName", branch[0]);
                account.addProperty("branchName", branch[2]);
                account.addProperty("bankTitle", firstName + " " + lastName);
                account.addProperty("maskedAccountNumber", "XXXX" + accountNo.substring(accountNo.length() - 4));
                records.bankAccount = account;
                return OrderRoutes.ok(account);
            }
        });
        // Removes the saved account (the refund choices' Delete); the choices then ask for one again
        backend.route("DELETE", "/v3/bank-accounts/{beneficiaryId}", request -> {
            synchronized (state) {
                State.Records records = state.records(request);
                if (records.bankAccount == null || !request.group(0).equals(records.bankAccount.get("beneficiaryId").getAsString())) {
                    throw new Backend.Failure(404, "No such bank account");
                }
                JsonObject account = records.bankAccount;
                records.bankAccount = null;
                return OrderRoutes.ok(account);
            }
        });
    }

    /** The account as a refund names it: its bank and masked number. */
    static String describe(JsonObject account) {
        return account.get("bankName").getAsString() + " " + account.get("maskedAccountNumber").getAsString();
    }

    private static String field(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString().trim() : "";
    }
}
