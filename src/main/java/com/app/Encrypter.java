/*
 * Turns a stored name and password into one encrypted credentials file: each value goes through
 * SecurityHelper.encrypt, JsonFormatter joins the two results into a string, and
 * FileEncrypterDecrypter writes that string encrypted under the export path.
 */
package com.app;

import com.app.creds.CredentialsHelper;
import com.app.creds.CredentialsType;
import com.app.creds.Extension;
import com.utils.Constants;
import com.utils.JsonFormatter;

import java.io.File;

public class Encrypter
{
    private String name;
    private String password;

    public Encrypter(String name, String password)
    {
        this.name = name;
        this.password = password;
    }

    public void encrypt(final CredentialsType type) throws Exception
    {
        try
        {
            final String uName = SecurityHelper.encrypt(this.name);
            final String uPwd = SecurityHelper.encrypt(this.password);

            final String jsonObject = JsonFormatter.getJSONObject(uName, uPwd);

            final FileEncrypterDecrypter fed = new FileEncrypterDecrypter();

            final String fileName = Constants.ENCRYPTED_BASE_CRED_FILE_EXPORT_PATH + File.separator + CredentialsHelper.get(type, Extension.ENC);

            fed.encrypt(jsonObject, fileName, type);
        }
        catch (final Exception e)
        {
            // Rethrown unchanged, so callers get the same exception from any step of the chain.
            throw e;
        }
    }

}
