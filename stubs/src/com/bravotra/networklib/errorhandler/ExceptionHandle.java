// Stand-in for the maker's networking library com.bravotra.networklib (unpublished), written from
// its callers: the error types that request failures are mapped to.
package com.bravotra.networklib.errorhandler;

public class ExceptionHandle {
    /** A failed request: a numeric code and a message to show. */
    public static class ResponseThrowable extends Exception {
        public int code;
        public String message;

        public ResponseThrowable(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
        }

        @Override
        public String getMessage() {
            return message != null ? message : super.getMessage();
        }
    }

    /** An error the server reported in its answer. */
    public static class ServerException extends RuntimeException {
        public int code;
        public String message;

        public ServerException(int code, String message) {
            super(message);
            this.code = code;
            this.message = message;
        }
    }
}
