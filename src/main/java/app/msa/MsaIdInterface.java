/*
 * Binder interface for an identifier and a support query. Its Proxy writes the interface token,
 * sends a transaction with a fixed code (1 for the support query, 3 for the identifier), rethrows
 * any exception the remote side wrote, then reads the reply. Each call obtains two Parcels and
 * recycles both in finally.
 */
package app.msa;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * MSA 标识服务的AIDL接口
 * <p>
 * 提供跨进程调用获取标识符和查询支持状态的功能。</p>
 *
 */
public interface MsaIdInterface extends IInterface {
	/**
	 * 获取标识符
	 *
	 * @return 标识符字符串
	 * @throws RemoteException 远程调用异常
	 */
	String getId() throws RemoteException;
	
	/**
	 * 检查是否支持功能
	 *
	 * @return 是否支持功能
	 * @throws RemoteException 远程调用异常
	 */
	boolean isSupported() throws RemoteException;
	
	/**
	 * AIDL接口的存根类
	 * <p>
	 * 提供MsaIdInterface接口的存根实现，用于跨进程通信。</p>
	 *
	 */
	abstract class Stub extends Binder implements MsaIdInterface {
		public static final int defaultCode = 0;
		
		/**
		 * MsaIdInterface接口的代理类
		 * <p>
		 * 提供MsaIdInterface接口的客户端代理实现，用于跨进程调用。</p>
		 */
		public static class Proxy implements MsaIdInterface {
			/**
			 * Binder that every Proxy call transacts on.
			 */
			public IBinder remote;
			
			/**
			 * 构造函数
			 *
			 * @param remote 远程IBinder对象
			 */
			public Proxy(IBinder remote) {
				this.remote = remote;
			}
			
			/**
			 * 检查是否支持功能
			 *
			 * @return 是否支持功能
			 * @throws RemoteException 远程调用异常
			 */
			@Override
			public boolean isSupported() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				
				boolean result = false;
				try {
					// The token names the interface the receiving Stub checks before handling.
					data.writeInterfaceToken("com.bun.lib.MsaIdInterface");
					if (!remote.transact(1, data, reply, 0)) {
						int code = Stub.defaultCode;
					}
					// Must precede reading the result, since the reply starts with the exception
					// header.
					reply.readException();
					// Any nonzero int counts as true.
					result = reply.readInt() != 0;
				} finally {
					// Runs even when transact or a read throws, so both Parcels return to the
					// pool.
					reply.recycle();
					data.recycle();
				}
				
				return result;
			}
			
			/**
			 * 获取标识符
			 *
			 * @return 标识符字符串
			 * @throws RemoteException 远程调用异常
			 */
			@Override
			public String getId() throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				
				String result = null;
				try {
					data.writeInterfaceToken("com.bun.lib.MsaIdInterface");
					if (!remote.transact(3, data, reply, 0)) {
						int code = Stub.defaultCode;
					}
					reply.readException();
					// Null when the remote side wrote a null string.
					result = reply.readString();
				} finally {
					reply.recycle();
					data.recycle();
				}
				
				return result;
			}
			
			/**
			 * 获取远程IBinder对象
			 *
			 * @return 远程IBinder对象
			 */
			@Override
			public IBinder asBinder() {
				return remote;
			}
		}
		
	}
}
