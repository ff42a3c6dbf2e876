/*
 * Payload naming the recipient of a group sender-key distribution message, made through a fluent
 * builder whose build copies forUser into a new instance. JsonMessageBuilder serializes it to JSON
 * with Gson.
 */
package com.solnetro.base.data.api.json;

public class GroupSenderKeyDistributionMessage {
    private String forUser;

    public String getForUser() {
        return forUser;
    }

    public static GroupSenderKeyDistributionMessageBuilder newBuilder() {
        return new GroupSenderKeyDistributionMessageBuilder();
    }

    public static final class GroupSenderKeyDistributionMessageBuilder {
        String forUser;

        private GroupSenderKeyDistributionMessageBuilder() {
        }

        public GroupSenderKeyDistributionMessageBuilder withForUser(String forUser) {
            this.forUser = forUser;
            return this;
        }

        /**
         * Each call returns a fresh instance, so one builder can produce several messages.
         */
        public GroupSenderKeyDistributionMessage build() {
            GroupSenderKeyDistributionMessage groupSenderKeyDistributionMessage = new GroupSenderKeyDistributionMessage();
            groupSenderKeyDistributionMessage.forUser = this.forUser;
            return groupSenderKeyDistributionMessage;
        }
    }
}
