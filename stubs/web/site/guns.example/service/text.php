Welcome to Kiwi's Guns, have fun!
