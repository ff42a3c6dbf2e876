/*
 * Value object describing a secure session creation for one user device, assembled through a
 * builder. Each builder setter stores one field and returns the builder for chaining. build copies
 * all five fields into a new message, so fields never set keep Java defaults (null, false, 0).
 */
package com.solnetro.base.data.api.json;

public class SecureSessionCreationMessage {
    public String user;
    public String sessionId;
    public String name;
    public boolean isCloneDevice;
    public int deviceId;

    public static SecureSessionCreationMessageBuilder newBuilder() {
        return new SecureSessionCreationMessageBuilder();
    }

    public static final class SecureSessionCreationMessageBuilder {
        String user;
        String sessionId;
        String name;
        boolean isCloneDevice;
        int deviceId;

        /**
         * The private constructor makes newBuilder the only way to obtain a builder.
         */
        private SecureSessionCreationMessageBuilder() {
        }

        public SecureSessionCreationMessageBuilder setUser(String user) {
            this.user = user;
            return this;
        }

        public SecureSessionCreationMessageBuilder setSessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public SecureSessionCreationMessageBuilder setDeviceId(int deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public SecureSessionCreationMessageBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public SecureSessionCreationMessageBuilder setIsCloneDevice(boolean isCloneDevice) {
            this.isCloneDevice = isCloneDevice;
            return this;
        }


        /**
         * A fresh message is created on each call, so one builder can produce several independent
         * messages, each holding the values current at that call.
         */
        public SecureSessionCreationMessage build() {
            SecureSessionCreationMessage secureSessionCreationMessage = new SecureSessionCreationMessage();
            secureSessionCreationMessage.user = this.user;
            secureSessionCreationMessage.sessionId = this.sessionId;
            secureSessionCreationMessage.name = this.name;
            secureSessionCreationMessage.isCloneDevice = this.isCloneDevice;
            secureSessionCreationMessage.deviceId = this.deviceId;
            return secureSessionCreationMessage;
        }
    }
}
