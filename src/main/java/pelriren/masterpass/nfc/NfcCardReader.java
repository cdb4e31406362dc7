/*
 * Reads a contactless card over NFC. When a tag that offers IsoDep is discovered, it connects and
 * sends a SELECT by name. If the reply carries an SFI, it reads a record with it, then offers each
 * parsed record entry to ApduSession.selectApplication. If none is accepted, it tries the AIDs of
 * every AppletAid in order. The session sends its commands back through this class's transceive,
 * so the isoDep field is shared state that onTagDiscovered must set before any command runs.
 * Outcomes reach the listener as onCardRead, onTagNotSupported or onError. Static helpers register
 * foreground dispatch for IsoDep tags and turn reader mode off.
 */
package pelriren.masterpass.nfc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import apdu.ApduSession;
import apdu.ApduTransceiver;
import card.AppletAid;
import card.StatusWord;
import emv.TlvTag;
import g8.g1_2;
import result.ResultHolder;
import tlv.TlvParser;
import util.v_2;

import java.util.Iterator;

public final class NfcCardReader implements NfcAdapter.ReaderCallback, ApduTransceiver {

    public static int revision = 387;

    /**
     * Foreground dispatch matches TECH_DISCOVERED intents, and techLists narrows the match to tags
     * that offer IsoDep.
     */
    private static final IntentFilter[] techFilters = {new IntentFilter("android.nfc.action.TECH_DISCOVERED")};

    private static final String[][] techLists = {new String[]{IsoDep.class.getName()}};

    /**
     * Set on each discovery and used by transceive; it stays null until the first IsoDep tag is
     * handled.
     */
    private IsoDep isoDep;

    /**
     * Must be set before a tag is discovered, because each reported outcome calls it without a
     * null check, including the catch block.
     */
    public NfcReadListener listener;

    @Override
    @SuppressLint({"MissingPermission"})
    public final void onTagDiscovered(Tag tag) {
        try {
            String[] techList = tag.getTechList();
            int length = techList.length;
            int index = 0;
            boolean hasIsoDep;
            // Scans the tag's technologies in order, ignoring case. hasIsoDep stays true only if
            // the loop breaks on a match before index reaches length; for example, [NfcA, IsoDep]
            // matches at index 1.
            while (true) {
                hasIsoDep = true;
                if (index >= length) {
                    hasIsoDep = false;
                    break;
                } else if (techList[index].equalsIgnoreCase(IsoDep.class.getName())) {
                    break;
                } else {
                    index++;
                }
            }
            if (hasIsoDep) {
                IsoDep dep = IsoDep.get(tag);
                this.isoDep = dep;
                // When IsoDep.get returns null, the method ends without calling the listener.
                if (dep != null) {
                    dep.connect();
                    // The IsoDep timeout is in milliseconds, so each transceive waits up to 15
                    // seconds.
                    this.isoDep.setTimeout(15000);
                    ApduSession session = new ApduSession();
                    ResultHolder result = session.result;
                    // The holder placed in the session here is the same object that is later
                    // passed to onCardRead.
                    session.reader = this;
                    session.result = result = new ResultHolder();

                    // SELECT by name: header, optional Lc and data, then Le
                    byte[] selectCommand = ApduSession.selectCommand;
                    int selectLength = selectCommand == null ? 0 : selectCommand.length;
                    // With no name, the command is the header plus Le (5 bytes). Otherwise it is
                    // the header, Lc, the name and Le; a 7-byte name gives 4 + 1 + 7 + 1 = 13
                    // bytes, with Le at index 12.
                    byte[] select = new byte[((selectCommand == null || selectCommand.length == 0 ? 4 : selectCommand.length + 5) + 1)];
                    select[0] = 0;
                    // The header bytes are 00 A4 04 00: class 0, INS A4 for SELECT, P1 4 to select
                    // by name, and P2 0.
                    select[1] = (byte) 164;
                    select[2] = 4;
                    select[3] = 0;
                    int leIndex;
                    if (!(selectCommand == null || selectCommand.length == 0)) {
                        // Lc holds the name length, and the name is copied in starting at offset
                        // 5.
                        select[4] = (byte) selectLength;
                        System.arraycopy(selectCommand, 0, select, 5, selectCommand.length);
                        leIndex = selectCommand.length + 5;
                    } else {
                        leIndex = 4;
                    }
                    select[leIndex] = (byte) (select[leIndex] + 0);
                    byte[] response = transceive(select);
                    StatusWord ok = StatusWord.SW_9000;

                    boolean found = false;
                    // Only a reply that g1_2.b matches against SW_9000 is searched for an SFI.
                    // Otherwise found stays false and the AID fallback below runs.
                    if (g1_2.b(response, ok)) {
                        byte[] sfiValue = TlvParser.findValue(response, TlvTag.SFI);
                        if (sfiValue != null) {
                            // The int from v_2.T is written into both the P1 and the P2 of READ
                            // RECORD.
                            int sfi = v_2.T(sfiValue);
                            // READ RECORD
                            byte[] readRecord = new byte[5];
                            readRecord[0] = 0;
                            // INS B2 is READ RECORD. P1 carries sfi, and P2 is sfi shifted left
                            // three bits with the low bits set to 100, which marks P1 as a record
                            // number. For sfi 1, P1 is 01 and P2 is 0C.
                            readRecord[1] = (byte) 178;
                            readRecord[2] = (byte) sfi;
                            readRecord[3] = (byte) (sfi << 3);
                            readRecord[3] = (byte) (readRecord[3] | 4);
                            // Adding 0 to the zero-initialised byte leaves Le at 0 for the first
                            // attempt.
                            readRecord[4] = (byte) (readRecord[4] + (byte) 0);
                            response = transceive(readRecord);
                            if (g1_2.b(response, StatusWord.SW_6C)) {
                                // The card reported the expected length in the last byte; repeat with it as Le
                                byte expectedLength = response[response.length - 1];
                                byte[] retry = new byte[5];
                                retry[0] = 0;
                                retry[1] = (byte) 178;
                                retry[2] = (byte) sfi;
                                retry[3] = (byte) (sfi << 3);
                                retry[3] = (byte) (retry[3] | 4);
                                // Only Le differs from the first attempt; P1 and P2 are rebuilt
                                // the same way.
                                retry[4] = (byte) (retry[4] + expectedLength);
                                response = transceive(retry);
                            }
                        }
                        // Checked again because response now holds the READ RECORD reply when an
                        // SFI was found, or still the SELECT reply when it was not.
                        if (g1_2.b(response, ok)) {
                            // Tries each parsed record entry in order and stops at the first one
                            // that selectApplication accepts. A match reports the card and
                            // returns, skipping the AID fallback.
                            Iterator it = ApduSession.parseRecords(response).iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                byte[] next = (byte[]) it.next();
                                byte[] label = TlvParser.findValue(response, TlvTag.LABEL);
                                if (label != null) {
                                    new String(label);
                                }
                                found = session.selectApplication(next);
                                if (found) {
                                    break;
                                }
                            }
                            if (found) {
                                this.listener.onCardRead(result);
                                return;
                            }
                        }
                    }
                    // Fall back to the known application identifiers
                    AppletAid[] values = AppletAid.values();
                    int aidIndex = 0;
                    while (true) {
                        if (aidIndex >= values.length) {
                            break;
                        }
                        AppletAid appletAid = values[aidIndex];

                        byte[][] aidList = appletAid.aids;
                        int entry = 0;
                        while (true) {
                            if (entry >= aidList.length) {
                                break;
                            } else if (session.selectApplication(aidList[entry])) {
                                found = true;
                                break;
                            } else {
                                entry++;
                            }
                        }
                        if (found) {
                            break;
                        }
                        aidIndex++;
                    }
                    // Called whether or not any AID was accepted, so the listener receives the
                    // holder in both cases.
                    this.listener.onCardRead(result);
                }
            } else {
                // Tags without IsoDep are never connected and only trigger onTagNotSupported.
                this.listener.onTagNotSupported();
            }
        } catch (Exception e) {
            // Any exception from connect, setTimeout or a transceive ends the read here with
            // onError, including checked exceptions that were rethrown unchecked.
            e.printStackTrace();
            this.listener.onError();
        }
    }

    @SuppressLint({"MissingPermission"})
    public static void enableForegroundDispatch(Activity activity) {
        // A null activity is ignored, and any exception during setup is printed and swallowed.
        if (activity != null) {
            try {
                Intent intent = new Intent(activity, activity.getClass());
                intent.addFlags(536870912);
                // The pending intent reopens this same activity class when a matching tag is
                // dispatched.
                PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, 0);
                NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
                // A device without NFC returns a null adapter, and a destroyed activity is
                // skipped; in both cases nothing is registered.
                if (nfcAdapter != null && !activity.isDestroyed()) {
                    nfcAdapter.enableForegroundDispatch(activity, pendingIntent, techFilters, techLists);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void disableReaderMode(Activity activity) {
        if (activity != null) {
            NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(activity);
            // Uses the same null-adapter and destroyed-activity guards as
            // enableForegroundDispatch, but without a try block, so an exception from the adapter
            // reaches the caller.
            if (nfcAdapter != null && !activity.isDestroyed()) {
                nfcAdapter.disableReaderMode(activity);
            }
        }
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public final byte[] transceive(byte[] bytes) {
        try {
            // Requires isoDep to be connected by onTagDiscovered. IOException or any other
            // throwable is passed on unchanged, without being declared at compile time.
            return this.isoDep.transceive(bytes);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is and no
        // return value is ever produced.
        throw (T) thrown;
    }
}
