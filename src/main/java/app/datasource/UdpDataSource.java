/*
 * Receives a stream over UDP on the host and port named in the DataSpec URI, joining the group
 * first when the address is multicast. open binds the socket with an 8000 ms receive timeout and
 * returns -1 because the length is not known. read pulls one datagram into a fixed 2000-byte
 * buffer whenever the previous one is used up, then hands it out across as many reads as needed.
 * close leaves the group, closes the socket and reports the end once.
 */
package app.datasource;

import android.net.Uri;
import androidx.media3.datasource.DataSpec;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;

public final class UdpDataSource extends BaseDataSource {
   public InetAddress address;
   public boolean opened;
   public MulticastSocket multicastSocket;
   /**
    * Reused for every receive; DatagramPacket cuts datagrams longer than 2000 bytes to the buffer
    * size.
    */
   public final DatagramPacket packet;
   public final byte[] packetBuffer;
   /**
    * Bytes of the current datagram not yet handed to a caller; 0 means the next read must receive
    * a new one.
    */
   public int packetRemaining;
   public DatagramSocket socket;
   public final int timeoutMillis = 8000;
   public Uri uri;

   public UdpDataSource() {
      super(true);
      byte[] buffer = new byte[2000];
      this.packetBuffer = buffer;
      this.packet = new DatagramPacket(buffer, 0, 2000);
   }

   @Override
   public final void close() {
      this.uri = null;
      MulticastSocket multicast = this.multicastSocket;
      if (multicast != null) {
         try {
            InetAddress groupAddress = this.address;
            groupAddress.getClass();
            // A failure to leave the group is ignored, so the socket is still closed.
            multicast.leaveGroup(groupAddress);
         } catch (IOException e) {
         }

         this.multicastSocket = null;
      }

      DatagramSocket datagramSocket = this.socket;
      if (datagramSocket != null) {
         // For multicast this is the same object as multicastSocket, so one close covers both.
         datagramSocket.close();
         this.socket = null;
      }

      this.address = null;
      this.packetRemaining = 0;
      if (this.opened) {
         this.opened = false;
         this.transferEnded();
      }

   }

   @Override
   public final Uri getUri() {
      return this.uri;
   }

   @Override
   public final long open(DataSpec dataSpec) throws UdpDataSourceException {
      Uri uri = dataSpec.uri;
      this.uri = uri;
      String host = uri.getHost();
      // Throws NullPointerException when the URI has no host.
      host.getClass();
      // A URI without a port gives -1, which InetSocketAddress rejects with
      // IllegalArgumentException, and the handlers below do not catch that.
      int port = this.uri.getPort();
      this.notifyListenersOpening();

      try {
         this.address = InetAddress.getByName(host);
         // Both socket constructors bind to this address, so datagrams are received on the given
         // port.
         InetSocketAddress socketAddress = new InetSocketAddress(this.address, port);
         if (this.address.isMulticastAddress()) {
            this.multicastSocket = new MulticastSocket(socketAddress);
            this.multicastSocket.joinGroup(this.address);
            this.socket = this.multicastSocket;
         } else {
            this.socket = new DatagramSocket(socketAddress);
         }

         this.socket.setSoTimeout(this.timeoutMillis);
      } catch (SecurityException e) {
         throw new UdpDataSourceException(2006, e);
      } catch (IOException e) {
         throw new UdpDataSourceException(2001, e);
      }

      this.opened = true;
      this.transferInitializing(dataSpec);
      return -1L;
   }

   @Override
   public final int read(byte[] buffer, int offset, int length) throws UdpDataSourceException {
      if (length == 0) {
         return 0;
      } else {
         if (this.packetRemaining == 0) {
            DatagramPacket packet = this.packet;

            try {
               DatagramSocket datagramSocket = this.socket;
               datagramSocket.getClass();
               datagramSocket.receive(packet);
            } catch (SocketTimeoutException e) {
               // If no datagram arrives within the 8000 ms timeout, the read fails with code 2002.
               throw new UdpDataSourceException(2002, e);
            } catch (IOException e) {
               throw new UdpDataSourceException(2001, e);
            }

            this.packetRemaining = packet.getLength();
            // Listeners are told the whole datagram size once, when it is received, not on each
            // read.
            this.bytesTransferred(this.packetRemaining);
         }

         int packetLength = this.packet.getLength();
         int count = Math.min(this.packetRemaining, length);
         // Example: a 1316-byte datagram read with length 1000 copies bytes 0 to 999 and leaves
         // 316. The next read starts at 1316 - 316 = 1000 and copies the last 316.
         System.arraycopy(this.packetBuffer, packetLength - this.packetRemaining, buffer, offset, count);
         this.packetRemaining -= count;
         return count;
      }
   }
}
