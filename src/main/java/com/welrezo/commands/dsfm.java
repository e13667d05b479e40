/*
 * Exchanges files with a remote transfer server through multipart HTTP POST requests, using a new
 * HTTP client for each call that is closed in finally. Download sends the request fields and reads
 * the whole reply into memory. It counts as a success only when the reply contains a marker chosen
 * from the filename, and then the reply is written to the temporary folder, unzipped or copied to
 * the target, and its temporary path recorded in dataVars. Upload sends the file with credentials
 * and reports success from the reply text. Both log through WelreZo, and Download also sets its
 * status label.
 */
package com.welrezo.commands;

import com.welrezo.definitions.dataVars;
import com.welrezo.definitions.dsfmSchema;
import com.welrezo.program.WelreZo;
import com.welrezo.util.Zip;
import com.welrezo.util.pattern_match;
import com.welrezo.util.readProperties;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.methods.RequestBuilder;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;

public class dsfm 
{
	// base address of the file-transfer server: setting dsfmserver in ccf.properties
	private static String server()
	{
		// Read on every call, so a changed setting applies to the next request. The given default
		// is used when the setting is absent.
		return readProperties.read(WelreZo.LicLoc).getProperty("dsfmserver", "https://www.filetransfer.example");
	}

	/**
	 * @param struct - dsfmSchema has all the information required to download file.
	 * @param saveLocation - Location where file is required to be saved.
	 * @param Tmp - Temporary file location
	 * @param expand - Boolean indicating if download file is zip to be expanded
	 * @return true if file is downloaded and saved else otherwise false.
	 * @Summary: Method to download a  file from the dfsm server.
	 */
	public static boolean Download(dsfmSchema struct, String saveLocation, String Tmp,boolean expand) 
	{		
		String filename=struct.getfilename();
		boolean Result=false;
		CloseableHttpClient httpClient = null;
		try 
		{
			MultipartEntityBuilder entityBuilder = MultipartEntityBuilder.create();
			entityBuilder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
			entityBuilder.addTextBody("filetype", struct.getfiletype());
			entityBuilder.addTextBody("filename", struct.getfilename());
			entityBuilder.addTextBody("userid", struct.getuserid());
			entityBuilder.addTextBody("brand", struct.getbrand());
			entityBuilder.addTextBody("dlrcode", struct.getdlrcode());
			// Exactly one of the two fields is sent: swproduct when the product name contains
			// "IDS", otherwise sStatus.
			if(struct.getswproduct().contains("IDS"))
			{
				entityBuilder.addTextBody("swproduct", struct.getswproduct());
			}
			else
			{
				entityBuilder.addTextBody("sStatus", struct.getsStatus());
			}
			entityBuilder.addTextBody("country", struct.getcountry());
			entityBuilder.addTextBody("market", struct.getmarket());
			entityBuilder.addTextBody("lang", struct.getlang());
			entityBuilder.addTextBody("hwtype", struct.gethwtype());
			HttpEntity multiPartEntity = entityBuilder.build();
			RequestBuilder reqbuilder = RequestBuilder.post(server() + "/vdirs/wds/FileTran/filedown/downloadfile.asp");
			// 20 seconds, i.e. 20000 ms, for connecting, for getting a pooled connection and for
			// each socket read.
			int timeout=20;
			RequestConfig config = RequestConfig.custom().setConnectTimeout(timeout * 1000).setConnectionRequestTimeout(timeout * 1000).setSocketTimeout(timeout * 1000).build();
			httpClient = HttpClientBuilder.create().setDefaultRequestConfig(config).build();
			reqbuilder.setEntity(multiPartEntity);
			HttpUriRequest multipartRequest = reqbuilder.build();
			HttpResponse httpresponse = httpClient.execute(multipartRequest);
			HttpEntity httpEntity = httpresponse.getEntity();
			// The whole reply is held in memory and used both as text and as raw bytes.
			byte[] vbfFile = IOUtils.toByteArray(httpEntity.getContent());
			
			// debug code below to output to terminal the results from the dfsm
			String Log=new String(vbfFile);
			// The server's not-found text ends the call with false, and nothing is written.
			if(Log.contains("File name invalid or not found."))
			{
				Result=false;
			}
			else
			{
				// The marker is picked by the first test that matches. Names containing "_As-" use
				// their first 17 characters, so they must be at least 17 long. Then zip, STATUS
				// and finally Index.xml.
				String fileok="";
				if(filename.contains("_As-"))
				{
					fileok=filename.substring(0,17);
				}
				else if(filename.contains("zip"))
				{
					fileok=".vbf";
					
				}
				else if(filename.contains("STATUS"))
				{
					fileok="2007_L319";
				}
				else
				{
					fileok="Index.xml";
				}
				InputStream log = IOUtils.toInputStream(Log, "UTF-8");
				BufferedReader reader = new BufferedReader(new InputStreamReader(log));
				String line;
		
				// Only echoes the matching lines; the result is decided by the byte search below.
				while ((line = reader.readLine()) != null) 
				{
					if (line.contains(fileok)) 
					{
						System.out.println(line);
						WelreZo.logger.info(line);
					}
				}
				// -1 means the marker's bytes do not occur in the reply.
				int res= pattern_match.indexOf(vbfFile, fileok.getBytes());
		
				if(res!=-1)
				{
					Result=true;
					// The reply is always saved first in Tmp under the requested name, overwriting
					// any earlier file.
					File VBF=new File(Tmp + File.separator + filename);
					Path path = Paths.get(VBF.getPath());
					Path result = Files.write(path, vbfFile);
					WelreZo.logger.info("Resulting File save = " + result);
					WelreZo.lblStatusLabel.setText(WelreZo.messages.getString("statusB"));
					Path src = VBF.toPath();
					Path dst =Paths.get(saveLocation);							
					// Expanding unzips the temporary copy into saveLocation. Otherwise the file is
					// copied there unless the two folder strings are equal.
					if(expand)
					{
						Zip.unzip(src, dst);
						WelreZo.logger.info("File unzipped to " + dst.toString());
					}
					else
					{
						if(!Tmp.equals(saveLocation))
						{
							String dest=saveLocation + File.separator + new File(VBF.getName());
							dst=Paths.get(dest);
							Files.copy(src,dst,StandardCopyOption.REPLACE_EXISTING);
							WelreZo.logger.info("File copied to " + dest);
						}
					}
					// The temporary copy is recorded whether it was unzipped or copied.
					dataVars.addtmpStores(src);	
				}
				else
				{
					WelreZo.logger.info("Download Failed..." + filename);
					WelreZo.lblStatusLabel.setText(WelreZo.messages.getString("statusC"));
					// The reply is scanned again for transaction lines so the server's reason gets
					// logged.
					InputStream httpResult = new ByteArrayInputStream(vbfFile);
					InputStreamReader r=new InputStreamReader(httpResult);
					BufferedReader br = new BufferedReader(r);
					while ((line = br.readLine()) != null) 
					{   
						if(line.contains("Transaction Code :") || line.contains("Transaction Status :"))
						{
							WelreZo.logger.info(line);
						}	   
					}
				}
			}
		} 
		catch (IOException e1) // a ClientProtocolException too
		{
			// Any I/O or protocol error leaves Result false and sets the failure status.
			WelreZo.logger.warning("Download Failed..." + filename + " " + e1);
			WelreZo.lblStatusLabel.setText(WelreZo.messages.getString("statusC"));
		}
		finally
		{
			// Runs on every path, including when the client was never built.
			IOUtils.closeQuietly(httpClient);
		}
		return(Result);
	}
	
	/**
	 * @param struct - This has all the information required to upload file.
	 * @param uploadFile - File to upload.
	 * @return true if file uploaded  else otherwise false.
	 * @Summary: Method to upload a  file to the dfsm server.
	 */
	public static boolean Upload(dsfmSchema struct, File uploadFile)
	{
		boolean result = false;
		CloseableHttpClient httpClient = null;
		WelreZo.logger.info("dfsm upload" );
		try 
		{
			WelreZo.logger.info("dfsm upload - upload file: " + uploadFile.getAbsolutePath() );
			MultipartEntityBuilder entityBuilder = MultipartEntityBuilder.create();
			entityBuilder.setMode(HttpMultipartMode.BROWSER_COMPATIBLE);
			entityBuilder.addTextBody("filetype", struct.getfiletype());
			// The file goes as a binary part named filename, carrying its own file name.
			entityBuilder.addBinaryBody("filename", uploadFile,ContentType.DEFAULT_BINARY, uploadFile.getName());
			entityBuilder.addTextBody("brand", struct.getbrand());
			entityBuilder.addTextBody("userid", struct.getuserid());
			entityBuilder.addTextBody("password", struct.getpassword());
			entityBuilder.addTextBody("dlrcode", struct.getdlrcode());
			entityBuilder.addTextBody("country", struct.getcountry());
			entityBuilder.addTextBody("lang", struct.getlang());
			entityBuilder.addTextBody("market", struct.getmarket());
			entityBuilder.addTextBody("hwtype", struct.gethwtype());
			WelreZo.logger.info("dfsm upload header: " + entityBuilder.toString());
			HttpEntity multiPartEntity = entityBuilder.build();
			RequestBuilder reqbuilder = RequestBuilder.post(server() + "/vdirs/wds/FileTran/fileupssl/Uploadfile.asp");
			// Library default request settings are used here, not Download's 20-second limits.
			RequestConfig config = RequestConfig.DEFAULT;
			httpClient = HttpClientBuilder.create().setDefaultRequestConfig(config).build();
			reqbuilder.setEntity(multiPartEntity);
			HttpUriRequest multipartRequest = reqbuilder.build();
			HttpResponse httpresponse = httpClient.execute(multipartRequest);
			HttpEntity httpEntity = httpresponse.getEntity();
			BufferedReader out = new BufferedReader(new InputStreamReader(httpEntity.getContent()));
			String line;
			// Every line is read and logged. Result becomes true if any line contains "Success!".
			while ((line = out.readLine()) != null) 
			{
				System.out.println(line);
				WelreZo.logger.info(line);
				if(line.contains("Success!"))
				{
					result=true;
				}
			}
			
		} 
		catch (ClientProtocolException e)
		{
			e.printStackTrace();
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		finally
		{
			IOUtils.closeQuietly(httpClient);
		}
		return result;
	}
	
}
