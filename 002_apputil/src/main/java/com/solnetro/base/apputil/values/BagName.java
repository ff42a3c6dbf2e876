/*
 * Holds fixed string keys grouped by chat area: one-to-one messages, group messages and membership
 * changes, file transfers, and actions that start a chat. The nested classes only give the
 * constants a namespace and hold no state.
 */
package com.solnetro.base.apputil.values;

public class BagName {

    public static class SingleIM {

        public static final String Message = "outgoingmessage";
        /**
         * The two quote keys use an upper-case KEY_ style unlike their lower-case neighbours. Java
         * string comparison is case-sensitive, so stored or matched values must keep exactly these
         * spellings.
         */
        public static final String Quote = "KEY_SINGLE_QUOTED_OUTGOING_MESSAGE";
        public static final String Edit = "editoutgoingmessage";
        public static final String EditQuote = "editoutgoingquotemessage";
        public static final String File = "outgoingfile";
        public static final String FutureMessage = "outgoingfuturemessage";
        public static final String EditFuture = "editoutgoingfuturemessage";
    }

    public static class Group {

        public static final String Message = "outgoinggroupmessage";
        public static final String Quote = "KEY_GROUP_QUOTED_OUTGOING_MESSAGE";
        public static final String Edit = "editoutgoinggroupmessage";
        public static final String EditQuote = "editoutgoingquotegroupmessage";
        public static final String ChangeGroupName = "changegroupname";
        public static final String AddGroupMember = "addgroupmember";
        public static final String RemoveGroupMember = "removegroupmember";
        public static final String LeaveGroup = "leavegroup";
        public static final String CreateGroup = "creategroup";
        public static final String FutureMessage = "outgoinggroupfuturemessage";
        public static final String EditFuture = "editoutgoingfuturegroupmessage";

    }

    public static class File {

        public static final String Upload = "fileupload";
        /**
         * This value is camel-case while the other file keys are lower case. It equals only
         * "fileForward", not "fileforward".
         */
        public static final String Forward = "fileForward";
        public static final String UploadRetry = "fileuploadretry";
        public static final String DownloadRetry = "filedownloadretry";

    }

    public static class Start {

        /**
         * Start.SingleIM is a String field and is separate from the nested class BagName.SingleIM,
         * even though both share the simple name.
         */
        public static final String SingleIM = "startims";
        public static final String GroupIM = "startgroupims";
        public static final String SMS = "startsms";

    }

}
