/*
 * Loads a file, unwraps a Base64 payload from a SOAP envelope if one is present, and reads fields
 * from fixed offsets in the binary. Every offset is measured from the header end, which
 * getHeaderEnd finds by searching for a byte pattern. The static fields HeaderEnd and ccfDataStart
 * are shared state and are overwritten on each call. getCCF_length, getVbfVersion and
 * getFileChecksum read HeaderEnd without recomputing it, so another method must first have set it
 * for the same data. setFileChecksum recomputes a CRC32 over the bytes after the header and writes
 * it into the header's file_checksum text.
 */
package com.welrezo.util;

import com.welrezo.definitions.VDFHeader;
import com.welrezo.definitions._CCFDataBlock;
import com.welrezo.definitions._VBFFILE_DATA;
import com.welrezo.definitions.dataVars;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.Base64;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

public class vbfFile
{
	/**
	 * Set only by getccf and exposed through getDataStart.
	 */
	private static int ccfDataStart=0;
	private static byte[] ccfData = null;
	/**
	 * Holds the last array built by verifyCksumHeader, which is also that method's return value.
	 */
	private static byte[] vbfData = null;
	/**
	 * Shared header end, rewritten by getNGIstatus, getccf, getccfDatalength, getccfDataoffset and
	 * getdatachksums.
	 */
	private static int HeaderEnd=0;
	
	//get VBF file				
	public static _VBFFILE_DATA getvbfFile(File vbf_file)
		{
		String vbf_fullurl=vbf_file.getAbsolutePath();
		String path=vbf_file.getPath();
		String name=vbf_file.getName();
		// Cutting the path at the name keeps the directory prefix with its separator, so
		// "dir/a.vbf" gives "dir/".
		int fn = path.indexOf(name);
		path = path.substring(0,fn);
		// Returned as is when the read throws.
		_VBFFILE_DATA VBFDATA = new _VBFFILE_DATA(null, " ", " ", false); 
		byte[] VBFfile = null;
		try
				{
					VBFfile = Files.readAllBytes(Paths.get(vbf_fullurl));
					VBFDATA=decodeSOAP(path, name, VBFfile);		//Check if SOAP
				} 
		catch (IOException e)
					{
						e.printStackTrace();
					}
		return VBFDATA;
	}				
	
	private static _VBFFILE_DATA decodeSOAP(String path, String name, byte[] VBFData)

		{
		_VBFFILE_DATA VBFDATA=new _VBFFILE_DATA(null, " ", " ", false); 
		String VBF="";
		String VBFfile = new String(VBFData, StandardCharsets.UTF_8);
					// The presence of this tag is the only test for the SOAP form.
					int soap = VBFfile.indexOf("soapenv:Body");
					byte[]decVBF=null;
					byte[]encData=null;
					if(soap != -1)//Check if soap
					{
						// The search for the first '>' starts 20 characters past the start of the
						// tag, and the payload begins right after that '>'.
						int dataStart = VBFfile.indexOf(">",soap+20);// find start of data
													VBFDATA.isSOAP=true;
						if(dataStart!=-1)
						{
							// Header and footer keep the envelope text so savevbfFile can rebuild
							// it around the re-encoded payload.
							VBFDATA.soapHeader=VBFfile.substring(0,dataStart+1);
							int dataEnd = VBFfile.indexOf("</",dataStart);
							VBFDATA.soapFooter=VBFfile.substring(dataEnd);
							// The Base64 text lies between that '>' and the next "</".
							VBFfile=VBFfile.substring(dataStart+1,dataEnd);
							encData=VBFfile.getBytes();		
							try
							{
								decVBF=Base64.getDecoder().decode(encData);
								VBFDATA.vbfdata=decVBF;
							} catch (Exception e)
							{
								e.printStackTrace();
							}
						}	
					// Removes a four-character extension, so "x.vbf" becomes "x_decoded.vbf" in
					// the same directory.
					String fName = name.substring(0, name.length() - 4);
					fName=fName + "_decoded.vbf";
					File decoded = new File(path + fName);	
					dataVars.addtmpStores(decoded.toPath());
					// isSOAP is true here, so this file is written wrapped in the original
					// envelope.
					savevbfFile(decoded, decVBF, VBFDATA.isSOAP, VBFDATA.soapHeader,VBFDATA.soapFooter);
					return VBFDATA;
					}
					else
					{
						// A non-SOAP file is returned as read, and no file is written.
						VBFDATA.vbfdata=VBFData;
						VBFDATA.isSOAP=false;
						return VBFDATA;
					}
		}
						
	//save & encode VBF file						
	public static int savevbfFile(File vbf_file, byte [] vbf_data, boolean isSoap, String SoapHeader, String SoapFooter)

		{
				// Creates the file or truncates an existing one.
				OpenOption [] options = {StandardOpenOption.WRITE, StandardOpenOption.CREATE, StandardOpenOption.TRUNCATE_EXISTING};
				String vbf_fullurl=vbf_file.getAbsolutePath();
				Path path = Paths.get(vbf_fullurl);
				Path result=null;
				try
				{
					if(isSoap)
					{
						String encVBF=Base64.getEncoder().encodeToString(vbf_data);
						String outData=SoapHeader+encVBF+SoapFooter;
						// String.getBytes() here uses the platform default charset.
						result = Files.write(path, outData.getBytes(), options);
					}
					else
					{
						result = Files.write(path, vbf_data, options);	
					}
				} 
		catch (IOException e)
					{
						e.printStackTrace();
					}
				// On success Files.write returns the path it was given, so this compares
				// references; after an IOException result is still null and -1 is returned.
				if( result==path)
				{
					return 0;
				}
			return -1;
	}
	
	//get status
	public static String getNGIstatus(byte[] vbf_data)
	{
		String NGI_Value="";
		HeaderEnd = getHeaderEnd(vbf_data);
		// The 20-byte field block starts 8 bytes after the header end.
		int AddressEnd = HeaderEnd+8;
		byte[] NGIHeader = ByteUtils.subbytes(vbf_data,AddressEnd,AddressEnd+20);
		if(readNGI(NGIHeader)){NGI_Value="NGI";}
		else{NGI_Value="NLI";}
		return NGI_Value;
	}
	
	private static boolean readNGI(byte[]NGIHeader)
	{
		boolean NGI=false;
		// The block counts as NGI only when bytes 8 and 9 both equal 1 and byte 10 equals 0. These
		// are the Block1Type bytes and the high byte of Block1Offset in getVDFHeader.
		if(NGIHeader[8]==1)// type 1
		{
			if(NGIHeader[9]==1)// type 1
			{	
				if(NGIHeader[10]==0)// digital sig 
				{
					NGI=true;
				}
				else
				{
					NGI=false;
				}
			}
			else
			{
				NGI=false;
			}
		}
		else
		{
			NGI=false;
		}
		return NGI;
	}
	
	//get VDF header
	public static VDFHeader getVDFHeader (byte[] vbfData)
	{
		VDFHeader vdf=new VDFHeader();
		int HeaderEnd=getHeaderEnd(vbfData);
		vdf.VDFStart=HeaderEnd+8;
		byte [] vdfHeader= ByteUtils.subbytes(vbfData,vdf.VDFStart,vdf.VDFStart+20);
		// Only NGI data is parsed, and any other data returns null.
		String NGIStatus=getNGIstatus(vbfData);
		if(NGIStatus.equals("NGI"))
		{
			vdf.CRC[0]=(byte) (vdfHeader[0] & 0xFF);
			vdf.CRC[1]=(byte) (vdfHeader[1] & 0xFF);
			
			vdf.VDFDataSize[0]=(byte) (vdfHeader[2] & 0xFF);
			vdf.VDFDataSize[1]=(byte) (vdfHeader[3] & 0xFF);
			
			vdf.VDFVersion[0]=(byte) (vdfHeader[4] & 0xFF);
			vdf.VDFVersion[1]=(byte) (vdfHeader[5] & 0xFF);
			
			vdf.VDFSize[0]=(byte) (vdfHeader[6] & 0xFF);
			vdf.VDFSize[1]=(byte) (vdfHeader[7] & 0xFF);
					
			vdf.Block1Type[0]=(byte) (vdfHeader[8] & 0xFF);
			vdf.Block1Type[1]=(byte) (vdfHeader[9] & 0xFF);
					
			vdf.Block1Offset[0]=(byte) (vdfHeader[10] & 0xFF);
			vdf.Block1Offset[1]=(byte) (vdfHeader[11] & 0xFF);
			// Big-endian 16-bit value, so bytes 0x00,0x14 give 20; because readNGI requires a zero
			// high byte, this value is at most 255.
			vdf.ccfDataOffset=((vdf.Block1Offset[0]& 0xFF)<<8)+(vdf.Block1Offset[1]& 0xFF);
			vdf.isBlock1=true;
			
			// An offset under 20 means no second block, e.g. 0x000C gives 12, and the Block2
			// fields and pad are left unset.
			if(vdf.ccfDataOffset<20)
			{
				vdf.isBlock2=false;
				return vdf;// sha key only
			}
			else
			{
				vdf.isBlock2=true;
			}
			
			vdf.Block2Type[0]=(byte) (vdfHeader[12] & 0xFF);
			vdf.Block2Type[1]=(byte) (vdfHeader[13] & 0xFF);
					
			vdf.Block2Offset[0]=(byte) (vdfHeader[14] & 0xFF);
			vdf.Block2Offset[1]=(byte) (vdfHeader[15] & 0xFF);
			for( int i=0;i<4;i++)
			{
				vdf.VDFPad[i]=(byte) (vdfHeader[i+16] & 0xFF);
			}
			return vdf;
		}
		return null;
	}
	
	//get ccf data
	public static _CCFDataBlock getccf(byte[]vbf_data)
	{
		_CCFDataBlock ccfDataBlock=new _CCFDataBlock();
		HeaderEnd= getHeaderEnd(vbf_data);
		ccfDataBlock.headerEnd=HeaderEnd;
		int AddressEnd=HeaderEnd+8;
		
		byte[]NGIHeader=ByteUtils.subbytes(vbf_data,AddressEnd,AddressEnd+20);
		boolean NGI=readNGI(NGIHeader);
		ccfDataBlock.NGI=NGI;
		boolean oldVIN;
		if(NGI)
		{
			VDFHeader vdf=getVDFHeader(vbf_data);
			int lsb=vdf.Block1Offset[1]& 0xFF;
			int msb=vdf.Block1Offset[0]& 0xFF;
			int DataOffset=(msb<<8)+lsb;
			// The data start is absolute: the field-block start plus the Block1 offset.
			ccfDataStart=AddressEnd+DataOffset;
			if(vdf.isBlock2)
			{
				lsb=vdf.Block2Offset[1]& 0xFF;
				msb=vdf.Block2Offset[0]& 0xFF;
				// The Block2 offset is used directly as the end, and size is that value minus 20.
				ccfDataBlock.ccfDataEnd=(msb<<8)+lsb;
				ccfDataBlock.ccfDataSize=ccfDataBlock.ccfDataEnd-20;
			}
			else
			{
				// In every branch the final two bytes of the file are left out of the data.
				ccfDataBlock.ccfDataEnd=vbf_data.length-2;
				ccfDataBlock.ccfDataSize=(vbf_data.length-2)-ccfDataStart;
			}
			oldVIN=false;
		}
		else
		{
			byte[]oldvinBytes= new byte[]{0x0d,0x0a,0x53,0x41};
			int oldVinPos = pattern_match.indexOf(vbf_data,oldvinBytes);
			if(oldVinPos!=-1)
			{
				oldVIN=true;
				// Data starts a fixed 249 bytes past the four-byte marker.
				ccfDataStart=oldVinPos+249;
				ccfDataBlock.ccfDataEnd=vbf_data.length-2;
				ccfDataBlock.ccfDataSize=(vbf_data.length-2)-ccfDataStart;
			}
			else
			{
				oldVIN=false;
				// Without NGI or the marker, data starts at the field-block start.
				ccfDataStart=AddressEnd;
				ccfDataBlock.ccfDataEnd=vbf_data.length-2;
				ccfDataBlock.ccfDataSize=(vbf_data.length-2)-ccfDataStart;
			}
		}
		// The slice always runs from ccfDataStart to length-2, whatever ccfDataEnd holds.
		ccfDataBlock.ccfData=ByteUtils.subbytes(vbf_data,ccfDataStart,vbf_data.length-2);
		ccfDataBlock.oldVIN=oldVIN;
		// These calls rewrite the static HeaderEnd for the same data, which getCCF_length and
		// getVbfVersion then read.
		ccfDataBlock.ccfdatalength=getccfDatalength(vbf_data);
		ccfDataBlock.ccfdataoffset=getccfDataoffset(vbf_data);
		ccfDataBlock.ccflength=getCCF_length(vbf_data,oldVIN);
		ccfDataBlock.VBFHeader=getHeader(vbf_data,HeaderEnd);
		ccfDataBlock.VBFVersion=getVbfVersion(vbf_data);
		return ccfDataBlock;
	}
	
	//get ccf length data
	public static int getccfDatalength(byte[] vbf_data)
	{
		int ccfDatalength=0;
		HeaderEnd=getHeaderEnd(vbf_data);
		int AddressEnd=HeaderEnd+8;
		// "NLI" does not contain "NGI", so this matches only the NGI result.
		if(getNGIstatus(vbf_data).contains("NGI"))
		{
			// Reads the unsigned 16-bit value at bytes 2-3 of the field block, the VDFDataSize
			// position.
			int ccfdlbytes=AddressEnd+2;
			byte[] ccfdatalength = ByteUtils.subbytes(vbf_data,ccfdlbytes,ccfdlbytes+2);
			ccfDatalength = ByteUtils.unsignedShortToInt(ccfdatalength);
		}
		else
		{
			byte[]oldvinBytes= new byte[]{0x0d,0x0a,0x53,0x41};
			int oldVinPos = pattern_match.indexOf(vbf_data,oldvinBytes);
			if(oldVinPos!=-1)
			{
				// A single unsigned byte at 256 past the field-block start.
				ccfDatalength=vbf_data[AddressEnd+256] & 0xff;
			}
			else
			{
				ccfDatalength=(vbf_data.length-2)-AddressEnd;
			}
		}
		return ccfDatalength;
	}
	
	//get ccf offset data
	public static int getccfDataoffset(byte[] vbf_data)
	{
		HeaderEnd=getHeaderEnd(vbf_data);
		int AddressEnd=HeaderEnd+8;
		byte[] NGIHeader = ByteUtils.subbytes(vbf_data,AddressEnd,AddressEnd+20);
		if(readNGI(NGIHeader))
		{
			// Returns the Block1 offset relative to the field block, while the marker case below
			// returns an absolute position.
			return ((NGIHeader[10]& 0xFF)<<8)+(NGIHeader[11]& 0xFF);
		}
		byte[]oldvinBytes= new byte[]{0x0d,0x0a,0x53,0x41};
		int oldVinPos = pattern_match.indexOf(vbf_data,oldvinBytes);
		if(oldVinPos!=-1)
		{
			return oldVinPos+249;
		}
		return 0;
	}
	
	//get data checksum
	public static int getdatachksums(byte[] vbf_data,boolean ccf)
	{
		HeaderEnd=getHeaderEnd(vbf_data);
		int ccfdatalngth=getccfDatalength(vbf_data);
		int cksum=0;
		if(ccf)
		{
			// With HeaderEnd 100 and length 50, the CRC covers the range 110 to 158, skipping the
			// first two bytes of the field block.
			cksum=CRC16_CCITT.calcCRC(ByteUtils.subbytes(vbf_data,HeaderEnd+10,(ccfdatalngth+HeaderEnd)+8));
		}
		else
		{
			// Covers the whole field block up to the final two bytes.
			cksum=CRC16_CCITT.calcCRC(ByteUtils.subbytes(vbf_data,HeaderEnd+8,vbf_data.length-2));
		}
		return cksum;
	}
	
	//get checksum
	public static int getcheckSum(byte[] vbf_data,int start)
	{
		return CRC16_CCITT.calcCRC(ByteUtils.subbytes(vbf_data,start,vbf_data.length-2));
	}
	
	// get ccf length
	public static int getCCF_length(byte[] vbf_data,boolean oldVIN)
	{
		int CCF_length=0;
		if(oldVIN)
		{
			// Fixed length for marker files; otherwise the length runs from the last stored
			// HeaderEnd to the file end.
			CCF_length=254;
		}
		else
		{
			CCF_length=(vbf_data.length-HeaderEnd);
		}
		return CCF_length;
	}
		
	// get VBF Header data
	public static byte[] getHeader(byte[]vbf_data,int HeaderEnd)
	{
		int header_start=0;
		return ByteUtils.subbytes(vbf_data,header_start,HeaderEnd);
	}
		
	// get VBF Version
	public static String getVbfVersion(byte[]vbf_data)
	{
		// Uses the static HeaderEnd, not one computed from this array.
		byte[]Header=getHeader(vbf_data,HeaderEnd);
		String header = new String(Header);
		int versionEnd=0;
		int versionPos = header.indexOf("vbf_version");
		String Version;
		if(versionPos!=-1)
		{
			versionEnd=header.indexOf(';',versionPos);
			// Takes the text between '=' and ';' after the key and trims it, so "vbf_version =
			// abc;" gives "abc".
			int versionStart=header.indexOf('=',versionPos)+1;
			Version=header.substring(versionStart,versionEnd).trim();
		}
		else
		{
			Version="NA";
		}
		return Version;
	}	
	
	// get File Checksum value
	private static String getFileChecksum(byte[]vbf_data)
	{
		String Cksum="";
		byte[]Header=getHeader(vbf_data,HeaderEnd);
		String header = new String(Header);
		int checksumPos = header.indexOf("file_checksum");
		if(checksumPos==-1) return Cksum;
		// Looks at no more than 26 characters starting at the key.
		String CheckSum = header.substring(checksumPos,Math.min(checksumPos+26,header.length()));
		int hexStart = CheckSum.indexOf("0x");
		if(hexStart==-1)
		{
			// Without "0x", takes the 8 characters after the last space in that window.
			CheckSum=CheckSum.toUpperCase();
			byte bytes[]=CheckSum.getBytes();
			int start=0;
			for(int i=0;i<bytes.length;i++)
			{
				if(bytes[i]==' '){start=i;}
			}
			Cksum=CheckSum.substring(start+1,start+9);
			return Cksum;
		}
		else
		{
			// With "0x", takes the 8 characters right after it.
			Cksum=CheckSum.substring(hexStart+2, hexStart+10);
			return Cksum;
		}
	}
	
	//set File Checksum
	public static byte[] setFileChecksum(byte[] vbf_data)
	{
		Checksum checkSum = new CRC32();
		byte[]File_Data=null;
		String newChecksum="";
		// Makes sure a ';' follows the checksum value before the header is rewritten.
		vbf_data=vbfFile.verifyCksumHeader(vbf_data);
		int Hend=getHeaderEnd(vbf_data);
		byte[]Header=getHeader(vbf_data,Hend);
		String header = new String(Header);
		String oldChecksum=getFileChecksum(vbf_data);
		// The CRC32 covers everything from the header end to the file end, including the final two
		// bytes.
		byte[]ccf_file_data=ByteUtils.subbytes(vbf_data,Hend,vbf_data.length);
		checkSum.update(ccf_file_data,0,ccf_file_data.length);
		// Eight upper-case hex digits, so 0x1A2B3C becomes "001A2B3C".
		newChecksum=String.format("%08X",checkSum.getValue());
		if(!oldChecksum.isEmpty()) header=header.replace(oldChecksum,newChecksum);
		int checksumPos = header.indexOf("file_checksum");
		if(checksumPos!= -1)
		{
			// If no ';' follows the key, one is inserted right after the checksum value.
			int semiColon= header.indexOf(";",checksumPos);
			if(semiColon==-1)
			{
				String fileChecksum=getFileChecksum(vbf_data);
				int sumend=header.indexOf(fileChecksum)+fileChecksum.length();
				header=header.substring(0, sumend)+";"+header.substring(sumend);
			}
		}
		Header=header.getBytes();
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream( );
		try
			{
				outputStream.write(Header);
				outputStream.write(ccf_file_data);
				File_Data=outputStream.toByteArray( );
			} catch (IOException e)
				{
				e.printStackTrace();
				}
		return File_Data;
	}
	
	public static byte[] verifyCksumHeader(byte[] vbf_data)
	{
		int HeaderEnd=getHeaderEnd(vbf_data);
		byte[]Header=getHeader(vbf_data,HeaderEnd);
		// Everything from the header end onward is kept unchanged and appended after the rebuilt
		// header.
		byte[]ccfFileData=ByteUtils.subbytes(vbf_data,HeaderEnd);
		String header = new String(Header);
		int checksumPos = header.indexOf("file_checksum");
		if(checksumPos!= -1)
		{
			int semiColon= header.indexOf(";",checksumPos);
			if(semiColon==-1)
			{
				String fileChecksum=getFileChecksum(vbf_data);
				int sumend=header.indexOf(fileChecksum)+fileChecksum.length();
				header=header.substring(0, sumend)+";"+header.substring(sumend);
			}
		}
		Header=header.getBytes();
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream(  );
		try
			{
				outputStream.write(Header);
				outputStream.write(ccfFileData);
				vbfData=outputStream.toByteArray();
			} catch (IOException e)
				{
				e.printStackTrace();
				}
		
		return vbfData;
	}
	
// Get header end	
	public static int getHeaderEnd(byte[]vbf_data)
	{
		int Header_end = 0;
		int result = 0;
		byte[]vbfAddress=null;
		// Finds "erase", then the first "0x" after it, and reads the next 8 characters as hex. It
		// then takes the first place in the file where those 4 bytes occur as the header end; e.g.
		// "0x00080000" searches for bytes 00 08 00 00.
		byte[]erase="erase".getBytes();
		result = pattern_match.indexOf(vbf_data,erase);
		if(result!=-1)
		{
			byte[] addStrt=("0x").getBytes();
			int vbfadd=pattern_match.indexfromTo(vbf_data,result,addStrt);
			if(vbfadd!=-1)
			{
				vbfAddress= ByteUtils.subbytes(vbf_data,vbfadd+2,vbfadd+10);
				String address= new String(vbfAddress, StandardCharsets.UTF_8);
				byte[] addptn= Util.fromHexString(address);
				result = pattern_match.indexOf(vbf_data,addptn); 
				if(result!=-1)
				{
					Header_end=result;
				}
			}	
		}			
		// Returns 0 if any step finds nothing.
		return Header_end;
	}
	
	/**
	 * Returns whatever the last method that set HeaderEnd stored.
	 */
	public static int getheaderend()
	{
		return HeaderEnd;
	}
	
	/**
	 * Valid only after getccf has run.
	 */
	public static int getDataStart()
	{
		return ccfDataStart;
	}
	
}
