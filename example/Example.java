import com.app.Encrypter;
import com.app.FileEncrypterDecrypter;
import com.app.creds.CredentialsHelper;
import com.app.creds.CredentialsType;
import com.app.creds.Extension;
import com.utils.Constants;

import java.io.File;

// Exports TYPE NAME PASSWORD, then reads that type's file back and prints its path and JSON.
public class Example
{
    public static void main(final String[] args) throws Exception
    {
        // valueOf needs the exact constant name and throws IllegalArgumentException otherwise;
        // fewer than three arguments throws ArrayIndexOutOfBoundsException.
        final CredentialsType type = CredentialsType.valueOf(args[0]);

        new Encrypter(args[1], args[2]).encrypt(type);

        // This matches the path the test's path helper builds.
        final String fileName = Constants.ENCRYPTED_BASE_CRED_FILE_EXPORT_PATH + File.separator + CredentialsHelper.get(type, Extension.ENC);
        final String json = new FileEncrypterDecrypter().decrypt(fileName, type);

        System.out.println(fileName);
        System.out.println(json);
    }
}
