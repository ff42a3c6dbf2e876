/*
 * Builds and reads binary messages: a 4-byte header holding the big-endian message type and then
 * the total length including the header, followed by type-length-value attributes, all in one
 * fixed 8192-byte buffer. prepareMessage must run first, because it writes the header with length
 * 4, and each addAttribute appends at the offset stored in that length field and then rewrites it.
 */
package com.solnetro.base.data.api.topup;

public class CMessage
{
    private final String tag="CMessage";
    public static final int MINIMUM_PACKET_LEN=4;
    public static final int MESSAGE_LENGTH_POSITION=2;
    public static final int BYTE_LENGTH=8;
    public static final int INT_LENGTH_IN_BYTE=2;
    public static final int MAX_MSG_LENGTH = 8192;

    /**
     * Reads a big-endian unsigned 16-bit value; for example, bytes 0x01,0x2C give 1<<8|44 = 300.
     * Masking with 0xFF stops negative bytes from sign-extending.
     */
    public static int twoBytesToInt(byte[] message,int index)
    {
        int t=(0x00FF & (message[index]));
        return t<<BYTE_LENGTH|(0x00FF & (message[index+1]));
    }
    /**
     * Copies only the bytes counted in the header; a length field of 10 gives a 10-byte array and
     * drops the unused tail of the buffer.
     */
    public static byte[] trimMessage(byte[] message)
    {
        int attr_len = getMessageLength(message);
        byte[] tMessage = new byte[attr_len];
        for (int i=0; i<attr_len; i++)
            tMessage[i] = message[i];
        return tMessage;
    }

    public static int getMessageLength(byte[] message)
    {
        return twoBytesToInt(message, CMessage.MESSAGE_LENGTH_POSITION);
    }

    public static int getMessageType(byte[] message){
        return twoBytesToInt(message, 0);
    }

    private byte[] messageBuffer=new byte[MAX_MSG_LENGTH];

    private int messageType=0;
    private int numberOfAttributes=0;
    public CMessage(){
        this.messageType=0;
        this.numberOfAttributes=0;
    }
    public CMessage(int mtype){
        this.messageType=mtype; this.numberOfAttributes=0;
    }





    public void prepareMessage(){
        messageBuffer[0]=(byte)(0xFF & (messageType>>BYTE_LENGTH));
        messageBuffer[1]=(byte)(0xFF & messageType);
        messageBuffer[2]=(byte)(0xFF & (MINIMUM_PACKET_LEN>>BYTE_LENGTH));
        messageBuffer[3]=(byte)(0xFF & MINIMUM_PACKET_LEN);
    }

    /**
     * Example: after prepareMessage with type 5 the buffer starts 0,5,0,4, and
     * addAttribute(1,"ab") writes 0,1,0,2,'a','b' at offset 4, so the length field becomes 0,10.
     */
    public void addAttribute(int attrType, String attrValue){
        int len=getMessageLength(messageBuffer);
        messageBuffer[len++]=(byte)(0xFF & (attrType>>BYTE_LENGTH));
        messageBuffer[len++]=(byte)(0xFF & attrType);
        int length=attrValue.length();
        messageBuffer[len++]=(byte)(0xFF & (length>>BYTE_LENGTH));
        messageBuffer[len++]=(byte)(0xFF & length);
        for(int i=0;i<attrValue.length();i++){
            // Only the low byte of each char is kept, so the length field counts chars and the
            // high byte of any char above 0xFF is lost.
            messageBuffer[len++]=(byte)(0xFF & attrValue.charAt(i));
        }
        messageBuffer[2]=(byte)(0xFF & (len>>BYTE_LENGTH));
        messageBuffer[3]=(byte)(0xFF & len);
        this.numberOfAttributes++;
    }

    /**
     * The value length is always 2, so only the low 16 bits of attrValue are written.
     */
    public void addAttribute(int attrType, int attrValue){
        int len=getMessageLength(messageBuffer);
        messageBuffer[len++]=(byte)(0xFF & (attrType>>BYTE_LENGTH));
        messageBuffer[len++]=(byte)(0xFF & attrType);
        int length=2;
        messageBuffer[len++]=(byte)(0xFF & (length>>BYTE_LENGTH));
        messageBuffer[len++]=(byte)(0xFF & length);
        messageBuffer[len++]=(byte)(0xFF & (attrValue>>BYTE_LENGTH));
        messageBuffer[len++]=(byte)(0xFF & attrValue);
        messageBuffer[2]=(byte)(0xFF & (len>>BYTE_LENGTH));
        messageBuffer[3]=(byte)(0xFF & len);
        this.numberOfAttributes++;
    }

    /**
     * Returns the whole 8192-byte buffer, not just the used bytes; use trimMessage or the length
     * field to get the encoded message.
     */
    public byte[] getMessage() {
        return messageBuffer;
    }

    public int getNumberOfAttributes() {
        return numberOfAttributes;
    }

    public int getMessageType() {
        return messageType;
    }
}
