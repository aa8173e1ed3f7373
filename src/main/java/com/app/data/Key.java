package com.app.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;

/**
 * Unknown fields are ignored, so a key file with extra entries still loads; only "key" is read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Key {
	    @JsonProperty("key")
	    public String key;
	    
	    public Key() {}
	    
	    /**
	     * A missing or malformed file throws, and the exception is rethrown as it is.
	     */
	    public static Key get(final String path) throws Exception{
			try {
				final File file =  new File(path);
				final ObjectMapper mapper = new ObjectMapper();
				return mapper.readValue(file, Key.class);
			}
			catch(Exception e) {
				throw e;
			}
		}
}
