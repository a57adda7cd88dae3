/*
 * Sets up NFC reading for an Activity and, when a tag arrives, reads an IsoDep card through
 * CardReader and reports the outcome to the CardReadHandler held in callback. enableNfcForeground
 * must run first so that reader mode delivers tags to onTagDiscovered. That method then tries a
 * default read and falls back to each ApduCommand's APDUs. It passes cardReader.card to
 * onCardRead, raises an internal error for non-IsoDep tags, or calls onCardReadFail on any
 * exception.
 */
package com.mirovia;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Build;

import androidx.annotation.RequiresApi;

import cardtek.masterpass.management.CardReadHandler;
import cardtek.masterpass.util.InternalErrorCodes;

@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public class NfcReader implements NfcAdapter.ReaderCallback, NfcListener {
    public static final IntentFilter[] TECH_FILTERS = {
            new IntentFilter("android.nfc.action.TECH_DISCOVERED")};

    /**
     * A single inner array holding IsoDep means foreground dispatch matches only tags that support
     * IsoDep.
     */
    public static final String[][] TECH_LISTS = new String[][]{new String[]{IsoDep.class.getName()}};

    /**
     * Must be set to a CardReadHandler before a tag arrives, because onTagDiscovered casts it to
     * that type.
     */
    public CardReadCallback callback;
    /**
     * Replaced by each IsoDep tag that is discovered.
     */
    public IsoDep isoDep;

    public void enableNfcForeground(Activity context) {
        if (context != null) {
            NfcAdapter mAdapter = NfcAdapter.getDefaultAdapter(context);
            // Reader mode polls NFC-A and NFC-B, skips the NDEF check and platform sounds, and
            // hands tags to onTagDiscovered; a destroyed Activity or a device without NFC is
            // skipped silently.
            if (mAdapter != null && !context.isDestroyed())
                mAdapter.enableReaderMode(context, this,
                        NfcAdapter.FLAG_READER_NFC_A
                                | NfcAdapter.FLAG_READER_NFC_B
                                | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK
                                | NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS,
                        null);
            // Any exception while setting up foreground dispatch is printed and swallowed, and
            // reader mode stays as it was.
            try {
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context, context.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0);
                mAdapter = NfcAdapter.getDefaultAdapter(context);
                if (mAdapter != null && !context.isDestroyed())
                    mAdapter.enableForegroundDispatch(context, pendingIntent, TECH_FILTERS, TECH_LISTS);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public void onTagDiscovered(Tag tag) {
        try {
            boolean isNfcAvailable = false;
            String[] techList = tag.getTechList();
            for (String tech : techList) {
                if (tech.equalsIgnoreCase(IsoDep.class.getName())) {
                    isNfcAvailable = true;
                    break;
                }
            }
            if (isNfcAvailable) {
                isoDep = IsoDep.get(tag);
                if (isoDep != null) {
                    isoDep.connect();
                    // Transceive calls on this tag may take up to 15000 ms before they time out.
                    isoDep.setTimeout(15000);
                    CardReader cardReader = new CardReader(this, true);
                    boolean isCardFound = cardReader.tryDefaultRead();
                    if (!isCardFound) {
                        // Fall back to trying every known command until one succeeds
                        apduCommandLabel:
                        for (ApduCommand command : ApduCommand.values()) {
                            for (byte[] apdu : command.apdus) {
                                if (cardReader.tryRead(apdu, command.type)) {
                                    break apduCommandLabel;
                                }
                            }
                        }
                    }

                    // The card is reported even when neither the default read nor any APDU
                    // succeeded, so onCardRead receives whatever CardReader holds at that point.
                    SavedCard card = cardReader.card;
                    ((CardReadHandler) callback).onCardRead(card);
                }
            } else {
                CardReadHandler handler = (CardReadHandler) this.callback;
                cardtek.masterpass.response.InternalError error = new cardtek.masterpass.response.InternalError();
                error.setErrorCode(InternalErrorCodes.E017.getName());
                error.setErrorDesc(InternalErrorCodes.E017.getValue());
                handler.this$0.listener.onInternalError(error);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            CardReadHandler handler = (CardReadHandler) this.callback;
            handler.this$0.listener.onCardReadFail();
        }
    }
}
