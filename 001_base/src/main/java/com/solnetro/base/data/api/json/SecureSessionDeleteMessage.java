/*
 * Value object describing the deletion of a secure session for one user device, with the same five
 * fields as the creation message. The builder's setters each store one field and return the
 * builder for chaining. build copies every field into a new message, leaving unset ones at Java
 * defaults (null, false, 0).
 */
package com.solnetro.base.data.api.json;

public class SecureSessionDeleteMessage {
    public String user;
    public String sessionId;
    public String name;
    public boolean isCloneDevice;
    public int deviceId;

    public static SecureSessionDeleteMessageBuilder newBuilder() {
        return new SecureSessionDeleteMessageBuilder();
    }

    public static final class SecureSessionDeleteMessageBuilder {
        String user;
        String sessionId;
        String name;
        boolean isCloneDevice;
        int deviceId;

        /**
         * The private constructor makes newBuilder the only way to obtain a builder.
         */
        private SecureSessionDeleteMessageBuilder() {
        }

        public SecureSessionDeleteMessageBuilder setUser(String user) {
            this.user = user;
            return this;
        }

        public SecureSessionDeleteMessageBuilder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public SecureSessionDeleteMessageBuilder setDeviceId(int deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public SecureSessionDeleteMessageBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public SecureSessionDeleteMessageBuilder setIsCloneDevice(boolean isCloneDevice) {
            this.isCloneDevice = isCloneDevice;
            return this;
        }

        /**
         * Each call returns a new message holding the builder's current values, so later setter
         * calls do not change messages already built.
         */
        public SecureSessionDeleteMessage build() {
            SecureSessionDeleteMessage secureSessionDeleteMessage = new SecureSessionDeleteMessage();
            secureSessionDeleteMessage.deviceId = this.deviceId;
            secureSessionDeleteMessage.isCloneDevice = this.isCloneDevice;
            secureSessionDeleteMessage.user = this.user;
            secureSessionDeleteMessage.sessionId = this.sessionId;
            secureSessionDeleteMessage.name = this.name;
            return secureSessionDeleteMessage;
        }
    }
}
