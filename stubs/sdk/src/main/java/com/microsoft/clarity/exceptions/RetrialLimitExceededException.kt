// A stand-in for the exception of the Microsoft Clarity SDK that TaskUtils throws when a task still
// asks for a retry after its last attempt (the SDK's own packages are not used here). Only what the
// app's copy of com.microsoft.clarity.utils uses is here.
package com.microsoft.clarity.exceptions

class RetrialLimitExceededException(val attempts: Int) :
    Exception("The task asked for a retry after all $attempts attempts")
