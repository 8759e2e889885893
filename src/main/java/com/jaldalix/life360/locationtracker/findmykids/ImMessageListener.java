package com.jaldalix.life360.locationtracker.findmykids;

/**
 * Gets the IM events it subscribed to with {@link ImMessageDispatcher#subscribe}: type is
 * handshake_message, chat_single_message, chat_group_message, send_success, send_fail or
 * send_resend; code is the server's answer code; socketCode the message's msgType; message the
 * HandshakeMessage, SingleMessage or GroupMessage.
 */
public interface ImMessageListener {
    void onImMessage(String type, int code, int socketCode, Object message);
}
