/*
 * Gives use cases access to code-verification and transaction-status use cases.
 */
package com.prirador.v2.android.sdk.usecase

internal interface UseCaseProvider {
    val verifyCodeUseCase: VerifyCodeUseCase
    val transactionStatusUseCase: GetTransactionStatusUseCase
}
