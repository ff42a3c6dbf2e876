/*
 * Each with* call on the Builder sets one field and returns the same Builder, so the calls chain.
 * build() copies the three values into a new request. The Builder's private constructor leaves
 * newBuilder() as the only way to get a Builder.
 */
package com.solnetro.base.data.api.group;

/**
 * Body of the groupInfo request; made through newBuilder().
 */
public class GroupDetailsFetchRequest {
    private String groupID;
    private String userName;
    private String type;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String groupID;
        private String userName;
        private String type;

        private Builder() {
        }

        public Builder withGroupID(String groupID) {
            this.groupID = groupID;
            return this;
        }

        public Builder withUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder withType(String type) {
            this.type = type;
            return this;
        }

        /**
         * Fields that were never set stay null in the request. The Builder keeps its values, so
         * calling build() again gives a second request with the same contents.
         */
        public GroupDetailsFetchRequest build() {
            GroupDetailsFetchRequest request = new GroupDetailsFetchRequest();
            request.groupID = groupID;
            request.userName = userName;
            request.type = type;
            return request;
        }
    }
}
