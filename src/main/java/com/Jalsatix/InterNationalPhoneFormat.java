package com.Jalsatix;

public class InterNationalPhoneFormat {

    //Country lookup is not implemented; this always returns an empty string
    public String  GetCountryByCountryCode(String CountryCode)
    {



        // CountryCode is never read, so a null argument gives the same result.
        return "";

    }


}
